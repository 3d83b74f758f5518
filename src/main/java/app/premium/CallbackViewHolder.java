package app.premium;

import android.view.ViewGroup;

import app.campaign.DeferredAction;
import app.outline.BaseViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Holder for the header layout that keeps a callback to run on its action.
 */
public final class CallbackViewHolder extends BaseViewHolder {
    public final Function0 onAction;

    public CallbackViewHolder(ViewGroup parent, DeferredAction onAction) {
        super(parent, R.layout.item_package_header_layout);
        this.onAction = onAction;
    }
}
