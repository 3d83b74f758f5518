/*
 * Flow collector that applies one-off UI events to a BaseBindingFragment. A FlagEvent calls
 * showLoading when enabled and hideLoading otherwise. An OnToastMessage is passed to
 * AppUtils.showToastOrResource with its text and string ID.
 */
package app.base.dialog;

import com.drasavio.android.base.OnSingleEvent;

import app.base.FlagEvent;
import app.ui.helpers.AppUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class SingleEventCollector implements FlowCollector {
    public final BaseBindingFragment fragment;
    public SingleEventCollector(BaseBindingFragment bindingFragment) {
        this.fragment = bindingFragment;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for items that are not OnSingleEvent. Other
        // OnSingleEvent subtypes fall through with no effect.
        OnSingleEvent onSingleEvent = (OnSingleEvent) obj;
        boolean z = onSingleEvent instanceof FlagEvent;
        BaseBindingFragment bindingFragment = this.fragment;
        if (z) {
            if (((FlagEvent) onSingleEvent).enabled) {
                bindingFragment.showLoading();
            } else {
                bindingFragment.hideLoading();
            }
        } else if (onSingleEvent instanceof OnSingleEvent.OnToastMessage) {
            OnSingleEvent.OnToastMessage onToastMessage = (OnSingleEvent.OnToastMessage) onSingleEvent;
            AppUtils.showToastOrResource(bindingFragment, onToastMessage.getContent(), onToastMessage.getStringID());
        }
        // Unit is returned directly, so emit never suspends.
        return Unit.INSTANCE;
    }
}
