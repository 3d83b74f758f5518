/*
 * Handles a tap on one item of the affiliate popup menu. Every branch first dismisses the popup
 * window and then acts on the fragment. Code 0 opens the current program as a mini app bottom
 * sheet, 1 shows the program detail dialog, 2 opens a share sheet for the campaign's referral
 * link, and any other code shows a confirmation dialog whose positive button runs
 * AffiliateActionListener code 4. Codes 0 and 2 read the campaign from the view model's state flow
 * at tap time and do nothing when there is no campaign or no non-empty URL.
 */
package app.affiliate;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.model.AffiliateCurrentCampaignModel;
import com.drasavio.android.model.AffiliateProgramModel;
import com.drasavio.android.model.ShareModel;

import app.cache.Converters;
import drawables.DrawableUtils;
import app.dialog2.InfoDialogFragment;
import app.dialog3.MessageBottomDialog;
import app.ui.helpers.AppUtils;
import app.share.ShareBottomSheet;
import miniapp.MiniAppBottomSheet;

public final class PopupItemClickListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow window;
    public final AffiliateProgramFragment $receiver;

    public PopupItemClickListener(PopupWindow window, AffiliateProgramFragment receiver, int action) {
        this.action = action;
        this.window = window;
        this.$receiver = receiver;
    }

    @Override
    public final void onClick(View it) {
        AffiliateProgramFragment fragment = this.$receiver;
        PopupWindow window = this.window;
        switch (action) {
            case 0: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                window.dismiss();
                // This reads the latest flow value at tap time; null, the flow's starting value,
                // makes this item do nothing beyond closing the popup.
                AffiliateCurrentCampaignModel campaign = (AffiliateCurrentCampaignModel) fragment.getViewModel().campaign.getValue();
                if (campaign != null) {
                    AffiliateProgramModel program = campaign.getProgram();
                    if (program != null) {
                        String url = program.getUrl();
                        // A null URL becomes empty, so the one length check below turns away both
                        // null and empty URLs.
                        if (url == null) {
                            url = "";
                        }

                        if (url.length() != 0) {
                            int defaultIndex = MiniAppBottomSheet.DEFAULT_INDEX;
                            String name = program.getName();
                            String iconUrl = program.getIconUrl();
                            if (iconUrl == null) {
                                iconUrl = "";
                            }

                            String miniappId = program.getMiniappId();
                            String description = program.getDescription();
                            if (description == null) {
                                description = "";
                            }

                            // The URL fills both the first and the third argument; a missing icon
                            // or description is sent as an empty string, while the name and mini
                            // app id pass through as they are.
                            Converters.newMiniAppFragment(url, name, url, iconUrl, miniappId, "", description, null, false, null)
                                    .show(fragment.getChildFragmentManager(), "MiniAppBottomSheet");
                        }
                    }
                }
                return;
            }
            case 1: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                window.dismiss();
                fragment.showProgramDetailDialog();
                return;
            }
            case 2: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                window.dismiss();
                AffiliateCurrentCampaignModel campaign = (AffiliateCurrentCampaignModel) fragment.getViewModel().campaign.getValue();
                if (campaign != null) {
                    String referralUrl = campaign.getReferralUrl();
                    // Only a non-empty referral link opens the share sheet.
                    if (referralUrl.length() != 0) {
                        AffiliateProgramModel program = campaign.getProgram();
                        int defaultFlags = ShareBottomSheet.DEFAULT_FLAGS;
                        String iconUrl = program.getIconUrl();
                        String name = program.getName();
                        String description = program.getDescription();
                        String programId = String.valueOf(program.getId());
                        // The program id is sent as text (for example, id 42 becomes "42"), with
                        // the fixed tags "campaign" and "internal".
                        ShareModel shareModel = new ShareModel(iconUrl, name, description, referralUrl, "campaign", "internal", null, programId, null, false);
                        DrawableUtils.createShareSheet(shareModel).show(fragment.getChildFragmentManager(), "ShareBottomSheet");
                    }
                }
                return;
            }
            default: {
                int layoutNone = AffiliateProgramFragment.LAYOUT_NONE;
                window.dismiss();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                int defaultStyle = MessageBottomDialog.DEFAULT_STYLE;
                // The tag "e" keeps a second tap from stacking another dialog while one is still
                // in the child fragment manager.
                if (childFragmentManager.findFragmentByTag("e") == null) {
                    String title = fragment.getString(2132017238);
                    String message = fragment.getString(2132017233);
                    String positiveText = fragment.getString(2132020822);
                    String negativeText = fragment.getString(2132022723);
                    InfoDialogFragment dialog = InfoDialogFragment.Companion.newInstance(title, message, 2131232712, positiveText, negativeText);
                    // Code 4 falls into AffiliateActionListener's default branch, which hands code
                    // 1 to launchSafely.
                    dialog.onPositiveClick = new AffiliateActionListener(fragment, 4);
                    AppUtils.addFragment(dialog, fragment.getChildFragmentManager(), "e");
                }
                return;
            }
        }
    }
}
