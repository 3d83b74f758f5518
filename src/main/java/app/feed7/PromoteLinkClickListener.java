/*
 * Handles the two kinds of click on the promote popup. Type 0 only closes it. Any other type
 * records a CLICK for the campaign in the view model's popupCampaign, clears the fragment's
 * current id, opens the campaign's CTA action as a link and then closes. The campaign is read from
 * the view model at click time, not captured when the listener is built.
 */
package app.feed7;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drasavio.android.model.CampaignPromoteModel;

import app.home.fragment.ViewerMainViewModel;

// callbackType 0: dismisses the dialog
// other values: reports a "CLICK" for the current promote, opens its CTA action and dismisses the dialog
public final class PromoteLinkClickListener implements View.OnClickListener {

    public final PromoteBannerDialogFragment owner;
    public final int callbackType;

    public PromoteLinkClickListener(PromoteBannerDialogFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PromoteBannerDialogFragment frag = this.owner;
        switch (this.callbackType) {
            case 0:
                int marker0 = PromoteBannerDialogFragment.INIT_MARKER;
                frag.dismissAllowingStateLoss();
                break;
            default:
                int marker1 = PromoteBannerDialogFragment.INIT_MARKER;
                ViewerMainViewModel vm = frag.getViewModel();
                CampaignPromoteModel currentModel = (CampaignPromoteModel) frag.getViewModel().popupCampaign.getValue();
                String currentId = null;
                if (currentModel != null) {
                    currentId = currentModel.getId();
                }
                // A missing campaign or id is still reported, with an empty id.
                String safeId = (currentId == null) ? "" : currentId;
                vm.submitPair(safeId, "CLICK");
                // The current id is cleared right after the click is reported and before the link
                // is opened.
                frag.setCurrentId("");
                try {
                    CampaignPromoteModel model2 = (CampaignPromoteModel) frag.getViewModel().popupCampaign.getValue();
                    String ctaAction = (model2 != null) ? model2.getCtaAction() : null;
                    // The CTA action is parsed as a URI for ACTION_VIEW; a null action becomes an
                    // empty URI, and if no activity can handle it startActivity throws.
                    frag.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ctaAction != null ? ctaAction : "")));
                    // Dismissal comes only after the launch succeeds; if startActivity throws, the
                    // exception is printed and the popup stays open.
                    frag.dismissAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
