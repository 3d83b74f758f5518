/*
 * Runs one of many unrelated click actions, chosen by the kind given at construction, on a target
 * object whose runtime type must match that kind. Each case casts target to the type it expects,
 * so a listener built with a mismatched target throws ClassCastException on the first click, not
 * when it is built. Most cases dismiss a dialog fragment; others toggle view state in a binding,
 * run a stored callback, forward the tap to another button or open a report dialog. Kind 6 has no
 * case of its own and so runs the default branch, as does any value above 28 or below 0.
 */
package app.channel;

import app.binding.ItemDetailsBinding;

import app.audio.AudioSettingsFragment;
import app.audio.LiveToolsFragment;

import app.channel2.ChannelOptionFragment;
import app.channel2.LeaveMcnFragment;

import app.adapters.ChannelPanelAddDialog;
import app.share.ShareCardSheet;

import app.event.editor.SettingLiveBottomSheetDialog;

import app.balance.TopSponsorBottomSheet;

import app.creator.earnings.RevenueAdapter;

import earnings.EarningReportAdapter;
import earnings.ShareFragment;
import app.gamebet.PkModeBottomSheet;
import app.gamebet.PopupCloseFragment;

import app.gift.ChannelGiftFragment;

import identification.IdentificationDialogFragment;

import app.report.ReportDialogFragment;

import app.social.SharePlatformDialog;
import app.social.SocialFeedFragment;
import app.social.SocialLoaderAdapter;

import app.space.edit.SpaceEditFragment;

import app.ui.binding.AppBarFormBinding;
import app.ui.binding.ActionBarBinding2;
import app.ui.binding.EventItemBinding6;
import app.ui.binding.GiftHomeBinding;
import app.ui.binding.ProfileEditBinding;
import app.ui.binding.ProfileHeaderBinding5;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.account.menu.identification.IdentificationInformTakePhotoFragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationInputEmailFragment;
import com.drasavio.android.ui.account.menu.identification.IdentificationIsReviewingFragment;
import com.drasavio.android.ui.home.live.watchLive.KickOutFragment;
import com.drasavio.android.ui.home.live.watchLive.PrecheckLiveActivity;
import com.drasavio.android.ui.home.mychannel.ContentNotAvailableFragment;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuView;

import exchangedialog.CurrencySettingsFragment;

import app.utils.ActivityHolderUtils;

import app.util5.DateFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; it is final, so one listener always performs the same action.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on: a fragment, a view binding, an adapter or a callback,
     * depending on kind.
     */
    public final Object target;

    public ActionClickListener(Object obj, int mode) {
        this.kind = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in return, so exactly one action runs per click and no case falls
        // through into the next.
        switch (this.kind) {
            case 0:
                KickOutFragment kickOutFragment = (KickOutFragment) this.target;
                int i = KickOutFragment.DEFAULT_VALUE;
                int i2 = ReportDialogFragment.NO_FLAG;
                // The report dialog needs a non-null code, so a missing event model and a null
                // code both end up as the empty string.
                EventModel eventModel = kickOutFragment.getEventModel();
                String code = null;
                if (eventModel != null) {
                    code = eventModel.getCode();
                }
                if (code == null) {
                    code = "";
                }
                // Builds the report dialog for that code with FALSE as its flag and a callback
                // that only returns Unit, and shows it through the fragment's child fragment
                // manager, so it belongs to that fragment.
                DateFormatter.newReportDialog(code, Boolean.FALSE, () -> kotlin.Unit.INSTANCE)
                        .showIn(((KickOutFragment) this.target).getChildFragmentManager());
                return;
            case 1:
                // GONE hides the header and also removes it from layout; this listener never makes
                // it visible again.
                int i3 = PrecheckLiveActivity.DEFAULT_VALUE;
                ((EventItemBinding6) this.target)
                        .headerLayout
                        .setVisibility(View.GONE);
                return;
            case 2:
                TopSponsorBottomSheet topSponsorBottomSheet = (TopSponsorBottomSheet) this.target;
                // While hideActions is set the click does nothing; otherwise the cancel callback
                // runs first and the sheet is dismissed after it.
                if (!topSponsorBottomSheet.hideActions) {
                    topSponsorBottomSheet.onCancel.invoke();
                    topSponsorBottomSheet.dismiss();
                    return;
                }
                return;
            // dismissAllowingStateLoss, used by this and most later cases, still dismisses after
            // the host has saved its state instead of throwing.
            case 3:
                ((LiveToolsFragment) this.target).dismissAllowingStateLoss();
                return;
            case 4:
                AudioSettingsFragment audioSettingsFragment = (AudioSettingsFragment) this.target;
                // The dismiss callback is optional; when it is null the click has no effect, and
                // this case never dismisses the fragment itself.
                Function0 function0 = audioSettingsFragment.getOnDismiss();
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            case 5:
                ChannelGiftFragment channelGiftFragment = ChannelGiftFragment.Companion.getInstance();
                GiftHomeBinding giftHomeBinding = (GiftHomeBinding) this.target;
                // 0 is View.VISIBLE. The recipient panel closes and its bar and arrow are deselected
                // only when it is currently showing.
                if (giftHomeBinding.recipientPanel.getVisibility() == View.VISIBLE) {
                    // Deselecting the bar and arrow together with hiding the panel keeps their
                    // selected look in step with the closed panel.
                    giftHomeBinding.recipientPanel.setVisibility(View.GONE);
                    giftHomeBinding.recipientBar.setSelected(false);
                    giftHomeBinding.recipientArrow.setSelected(false);
                    return;
                }
                return;
            case 7:
                int i5 = ContentNotAvailableFragment.DEFAULT_INDEX;
                DialogFragment dialog = (ContentNotAvailableFragment) this.target;
                dialog.getClass();
                dialog.dismissAllowingStateLoss();
                return;
            case 8:
                int i6 = ChannelOptionFragment.ZERO_VALUE;
                ((ChannelOptionFragment) this.target).dismissAllowingStateLoss();
                return;
            case 9:
                int i7 = LeaveMcnFragment.ZERO_VALUE;
                ((LeaveMcnFragment) this.target).dismissAllowingStateLoss();
                return;
            // Target is a one-argument callback, and it receives the clicked view itself.
            case 10:
                int i8 = TeviInputTextField.STATE_NONE;
                ((Function1) this.target).invoke(v);
                return;
            case 11:
                int i9 = TeviInputTextField.STATE_NONE;
                ItemDetailsBinding itemDetailsBinding = (ItemDetailsBinding) this.target;
                // getText may return null; clear runs only on a non-null Editable and empties the
                // field in place rather than setting new text.
                Editable text = itemDetailsBinding.input.getText();
                if (text != null) {
                    text.clear();
                }
                return;
            case 12:
                int i10 = PopupCloseFragment.FLAG_NONE;
                ((PopupCloseFragment) this.target).dismissAllowingStateLoss();
                return;
            case 13:
                ((PkModeBottomSheet) this.target).dismissAllowingStateLoss();
                return;
            case 14:
                int i11 = ChannelPanelAddDialog.DEFAULT_VALUE;
                ((ChannelPanelAddDialog) this.target).dismissAllowingStateLoss();
                return;
            case 15:
                int i12 = ShareCardSheet.DEFAULT_STATE;
                ((ShareCardSheet) this.target).dismissAllowingStateLoss();
                return;
            case 16:
                int i13 = CurrencySettingsFragment.DEFAULT_VALUE;
                ((CurrencySettingsFragment) this.target).dismissAllowingStateLoss();
                return;
            // The adapter's item-selected callback gets the clicked view, not a position.
            case 17:
                ((EarningReportAdapter) this.target).onItemSelected.invoke(v);
                return;
            case 18:
                int i14 = ShareFragment.DEFAULT_VALUE;
                ((ShareFragment) this.target).dismissAllowingStateLoss();
                return;
            case 19:
                int i15 = SpaceEditFragment.DEFAULT_FLAG;
                TeviItemMenuView itemMenu = ((ProfileEditBinding) this.target).menuView;
                // Flips the switch: it reads the inner toggle's current checked state and sets the
                // opposite, so a checked item becomes unchecked and the reverse.
                ActivityHolderUtils.setChecked(itemMenu, !itemMenu.getBinding().toggleSwitch.isChecked());
                return;
            case 20:
                int i16 = IdentificationDialogFragment.DEFAULT_FLAG;
                ProfileHeaderBinding5 header = (ProfileHeaderBinding5) this.target;
                View view = header.avatar;
                // Toggles the avatar's selection, then enables the action button exactly when the
                // avatar ends up selected: the first tap selects and enables, the next deselects
                // and disables.
                view.setSelected(!view.isSelected());
                boolean bool = header.avatar.isSelected();
                header.actionButton.setEnabled(bool);
                return;
            case 21:
                // Forwards the tap to the binding's secondary button, so that button's own click
                // listener does the work.
                int i17 = IdentificationInformTakePhotoFragment.DEFAULT_VALUE;
                ((AppBarFormBinding) this.target).secondaryButton.performClick();
                return;
            case 22:
                // Leaves the screen through the fragment's own navigateBack.
                int i18 = IdentificationInputEmailFragment.DEFAULT_VALUE;
                ((IdentificationInputEmailFragment) this.target).navigateBack();
                return;
            case 23:
                // Same forwarding as kind 21, on a different binding type.
                int i19 = IdentificationIsReviewingFragment.DEFAULT_VALUE;
                ((ActionBarBinding2) this.target).secondaryButton.performClick();
                return;
            case 24:
                int i20 = IdentificationIsReviewingFragment.DEFAULT_VALUE;
                ((IdentificationIsReviewingFragment) this.target).navigateBack();
                return;
            case 25:
                int i21 = SettingLiveBottomSheetDialog.defaultValue;
                ((SettingLiveBottomSheetDialog) this.target).dismissAllowingStateLoss();
                return;
            case 26:
                int i22 = SocialFeedFragment.INITIAL_INDEX;
                ((SocialFeedFragment) this.target).dismissAllowingStateLoss();
                return;
            // Runs the adapter's retry callback with no arguments.
            case 27:
                ((SocialLoaderAdapter) this.target).onRetry.invoke();
                return;
            case 28:
                int i23 = SharePlatformDialog.INITIAL_INDEX;
                ((SharePlatformDialog) this.target).dismissAllowingStateLoss();
                return;
            // Reached by kind 6, by 29 and by any other unmatched value; target must then be a
            // RevenueAdapter, whose info-click callback runs.
            default:
                ((RevenueAdapter) this.target).getOnInfoClick().invoke();
                return;
        }
    }
}
