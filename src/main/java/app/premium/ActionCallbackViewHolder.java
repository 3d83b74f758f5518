package app.premium;

import android.view.ViewGroup;

import app.campaign.DeferredAction;
import app.outline.BaseViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Holder for a benefit card with a nested detail list, which keeps a callback to run on its action.
 */
public final class ActionCallbackViewHolder extends BaseViewHolder {
    public final Function0 onAction;

    public ActionCallbackViewHolder(ViewGroup parent, DeferredAction onAction) {
        super(parent, R.layout.item_benefit_detail_enhance);
        this.onAction = onAction;
    }
}
