/*
 * Handles taps on the entries of a popup menu opened from the affiliate campaign fragment, with
 * caseIndex naming the entry. Every branch dismisses the popup before it acts. Index 0 opens the
 * current program's URL in a mini-app bottom sheet, index 1 asks the fragment for its confirm
 * dialog, and any other index asks the fragment to share the campaign.
 */
package affiliate;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.android.model.AffiliateCurrentCampaignModel;
import com.drasavio.android.model.AffiliateProgramModel;

import app.cache.Converters;
import miniapp.MiniAppBottomSheet;

public final class AffiliateMenuClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PopupWindow popup;
    public final AffiliateCampaignFragment fragment;

    public AffiliateMenuClickListener(PopupWindow popupWindow, AffiliateCampaignFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.popup = popupWindow;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AffiliateCampaignFragment fragment = this.fragment;
        PopupWindow popup = this.popup;
        switch (this.caseIndex) {
            case 0:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    popup.dismiss();
                    // The campaign is read from the view model at tap time; with no campaign, no
                    // program, or a null or empty URL, the tap only closes the popup.
                    AffiliateCurrentCampaignModel value = fragment.getViewModel().campaign.getValue();
                    if (value != null) {
                        AffiliateProgramModel program = value.getProgram();
                        if (program != null) {
                            String url = program.getUrl();
                            if (url == null) {
                                // Turning null into "" lets the single length check below reject
                                // both null and empty URLs.
                                url = "";
                            }
                            if (url.length() != 0) {
                                int defaultIndex = MiniAppBottomSheet.DEFAULT_INDEX;
                                String name = program.getName();
                                String iconUrl = program.getIconUrl();
                                if (iconUrl == null) {
                                    // A missing icon is passed on as empty text rather than null.
                                    iconUrl = "";
                                }
                                String miniappId = program.getMiniappId();
                                String description = program.getDescription();
                                // The URL is passed twice and the empty string fills a slot with
                                // no value; the last three arguments are the converter's defaults.
                                MiniAppBottomSheet sheet = Converters.newMiniAppFragment(url, name, url, iconUrl, miniappId, "", description == null ? "" : description, null, false, null);
                                // Shown on the child fragment manager, so the sheet is owned by
                                // the campaign fragment.
                                sheet.showSafely(fragment.getChildFragmentManager(), "MiniAppBottomSheet");
                                // Leaves the switch at once; the break after the nested checks is
                                // reached only when no sheet was shown.
                                break;
                            }
                        }
                    }
                    break;
                }
            case 1:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    popup.dismiss();
                    fragment.showConfirmDialog();
                    break;
                }
            default:
                {
                    int initialState = AffiliateCampaignFragment.INITIAL_STATE;
                    popup.dismiss();
                    fragment.shareCampaign();
                    break;
                }
        }
    }
}
