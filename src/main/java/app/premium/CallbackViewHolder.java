package app.premium;

import android.view.ViewGroup;

import app.campaign.DeferredAction;
import app.outline.BaseViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Holder for a bannered benefit card that keeps a callback to run on its action.
 */
public final class CallbackViewHolder extends BaseViewHolder {
    public final Function0 onAction;

    public CallbackViewHolder(ViewGroup parent, DeferredAction onAction) {
        super(parent, R.layout.item_benefit_detail_banner);
        this.onAction = onAction;
    }
}
