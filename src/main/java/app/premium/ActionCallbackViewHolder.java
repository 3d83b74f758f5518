package app.premium;

import android.view.ViewGroup;

import app.campaign.DeferredAction;
import app.outline.BaseViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Holder for the second header layout, which keeps a callback to run on its action.
 */
public final class ActionCallbackViewHolder extends BaseViewHolder {
    public final Function0 onAction;

    public ActionCallbackViewHolder(ViewGroup parent, DeferredAction onAction) {
        super(parent, R.layout.item_package_header_2_layout);
        this.onAction = onAction;
    }
}
