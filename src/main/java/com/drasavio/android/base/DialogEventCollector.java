/*
 * Collects one-shot UI events from a Kotlin flow and applies each one to the dialog fragment given
 * at construction. Each value is matched by runtime type. A FlagEvent shows or hides loading, a
 * DefaultSingleEvent dismisses the dialog, and a toast message is shown through AppUtils. Any
 * other event, or null, passes every check and is ignored.
 */
package com.drasavio.android.base;

import kotlinx.coroutines.flow.FlowCollector;

import app.base.BaseFragment2;
import app.base.DefaultSingleEvent;
import app.base.FlagEvent;
import app.ui.helpers.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DialogEventCollector implements FlowCollector {
    public final BaseFragment2 dialog;

    public DialogEventCollector(BaseFragment2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        // Any non-null value that is not an OnSingleEvent makes this cast throw
        // ClassCastException.
        OnSingleEvent onSingleEvent = (OnSingleEvent) obj;
        boolean isFlagEvent = onSingleEvent instanceof FlagEvent;
        BaseFragment2 baseFragment2 = this.dialog;
        if (isFlagEvent) {
            if (((FlagEvent) onSingleEvent).enabled) {
                baseFragment2.showLoading();
            } else {
                baseFragment2.hideLoading();
            }
        } else if (onSingleEvent instanceof DefaultSingleEvent) {
            baseFragment2.dismissAllowingStateLoss();
        } else if (onSingleEvent instanceof OnSingleEvent.OnToastMessage) {
            OnSingleEvent.OnToastMessage onToastMessage = (OnSingleEvent.OnToastMessage) onSingleEvent;
            AppUtils.showToastOrResource(baseFragment2, onToastMessage.getContent(), onToastMessage.getStringID());
        }
        // Unit.INSTANCE is returned directly, so the collector never suspends the emitting
        // coroutine.
        return Unit.INSTANCE;
    }
}
