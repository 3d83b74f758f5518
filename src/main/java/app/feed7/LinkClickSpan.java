/*
 * Clickable text span whose click target and drawing depend on callbackType; onClick casts owner
 * to the type that mode expects.
 */
package app.feed7;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import affiliate.AffiliateCampaignFragment;

/**
 * Clickable text span without underline.
 *
 * - mode 0: invokes PromoteBannerAdapter.onClose
 * - mode 1: invokes PromoteBannerAdapter.onDismiss
 * - other modes: calls AffiliateCampaignFragment.showConfirmDialog
 */
public final class LinkClickSpan extends ClickableSpan {

    public final int callbackType;
    /**
     * Must be a PromoteBannerAdapter for modes 0 and 1 and an AffiliateCampaignFragment for any
     * other mode, since onClick casts it accordingly.
     */
    public final Object owner;

    public LinkClickSpan(Object owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View widget) {
        switch (callbackType) {
            case 0:
                ((PromoteBannerAdapter) owner).onClose.invoke();
                break;
            case 1:
                ((PromoteBannerAdapter) owner).onDismiss.invoke();
                break;
            default:
                int marker = AffiliateCampaignFragment.INITIAL_STATE;
                ((AffiliateCampaignFragment) owner).showConfirmDialog();
                break;
        }
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        switch (callbackType) {
            case 0:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;
            case 1:
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                break;
            default:
                // This mode skips super.updateDrawState, so the span keeps the paint's current
                // color instead of taking the link color as modes 0 and 1 do.
                ds.setUnderlineText(false);
                break;
        }
    }
}
