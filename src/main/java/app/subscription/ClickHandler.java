/*
 * Routes clicks for many unrelated screens through one listener class. Each instance pairs a kind
 * code with a target object, and onClick casts the target to the type that kind expects before
 * acting on it. Most kinds close something: they dismiss a dialog fragment without state-loss
 * checks, finish a screen or navigate up. Others forward the click by calling performClick on a
 * view held by a binding, or run a stored callback or view-model event. Kind and target must be
 * chosen together at construction, since a mismatched pair fails with ClassCastException only when
 * the click happens.
 */
package app.subscription;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.linecorp.linesdk.widget.LoginButton;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFACreatePasswordFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAReEnterPasswordFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFARecoveryEmailFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFASuccessFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyPasscodeFragment;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyRecoveryEmailFragment;
import com.drasavio.android.ui.account.menu.subscription.MySubscriptionFragment;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;
import com.drasavio.android.ui.subscription.LiveSubscriptionFragment;
import com.drasavio.android.ui.webview.PlayVideoWebViewActivity;

import kotlin.jvm.functions.Function0;

import app.ui.binding.ChannelItemBinding;
import app.ui.binding.ChannelNameBaseBinding;
import app.ui.binding.ChannelItemBinding2;
import app.ui.binding.LottieBinding;
import app.ui.binding.ProgressListBinding2;
import app.ui.binding.ProfileHeaderBinding10;
import app.ui.binding.HomeScreenBinding;

import app.account.tfa.PasscodeViewModel;
import app.campaign2.CampaignFragment;
import app.ui.dialog.CodeEntryFragment;
import app.membership.SubMemberTabsFragment;
import app.feed4.PostReplyFragment;
import app.listener.ExpandableAdapter;
import app.feed5.PlayerFragment;
import app.minigame2.FeedConstants;
import app.minigame2.GameDialogFragment;
import app.profile.ui.ProfileInfoFragment;
import app.feed6.PhotoPagerAdapter;
import app.prefs.SharedPrefsStore;
import app.media.AppLogger;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values not matched by any case, such as 19 or anything above
     * 28, take the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match what the branch for kind casts it to,
     * and it stays referenced for as long as this listener is attached.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        // Stays null unless case 1 finds an owner fragment of the expected type.
        androidx.fragment.app.DialogFragment dialog = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((BecomeStargazerFragment) obj).finish();
                break;
            case 1:
                // Only a CreatorSubscriptionDialogFragment owner is dismissed. Any other owner, or
                // none, leaves the click without effect.
                Fragment fragment = ((LiveSubscriptionFragment) obj).getOwnerFragment();
                if (fragment instanceof CreatorSubscriptionDialogFragment) {
                    dialog = (CreatorSubscriptionDialogFragment) fragment;
                }
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
                break;
            case 2:
                ((ChannelItemBinding) obj).avatarImage.performClick();
                break;
            case 3:
                ((MembershipTabsFragment) obj).dismissAllowingStateLoss();
                break;
            case 4:
                ((TFACreatePasswordFragment) obj).navigateUp();
                break;
            case 5:
                ((TFAReEnterPasswordFragment) obj).navigateUp();
                break;
            case 6:
                ((TFARecoveryEmailFragment) obj).navigateUp();
                break;
            case 7:
                ((TFASuccessFragment) obj).getViewModel().emitEvent(101, null);
                break;
            case 8:
                ((TFAVerifyPasscodeFragment) obj).getViewModel().emitEvent(101, null);
                break;
            case 9:
                ((TFAVerifyRecoveryEmailFragment) obj).navigateUp();
                break;
            case 10:
                ((CampaignFragment) obj).dismissAllowingStateLoss();
                break;
            case 11:
                ((PlayVideoWebViewActivity) obj).finish();
                break;
            case 12:
                ((CodeEntryFragment) obj).dismissAllowingStateLoss();
                break;
            case 13:
                // The only branch that passes the clicked view on, together with the button
                // itself.
                LoginButton.d((LoginButton) obj, v);
                break;
            case 14:
                ((SubMemberTabsFragment) obj).dismissAllowingStateLoss();
                break;
            case 15:
                ((MySubscriptionFragment) obj).navigateUp();
                break;
            case 16:
                ((ChannelNameBaseBinding) obj).channelNameView.performClick();
                break;
            case 17:
                ((PostReplyFragment) obj).dismissAllowingStateLoss();
                break;
            case 18:
                ((ChannelItemBinding2) obj).avatarImage.performClick();
                break;
            case 20:
                ((Function0) ((ExpandableAdapter) obj).clickAction).invoke();
                break;
            case 21:
                ((ProfileHeaderBinding10) obj).profileName.performClick();
                break;
            case 22:
                ((PlayerFragment) obj).dismissAllowingStateLoss();
                break;
            case 23:
                FeedConstants.handleBackPressed((FeedConstants) obj);
                break;
            case 24:
                androidx.fragment.app.DialogFragment dialog2 = (GameDialogFragment) obj;
                // A non-cancelable game dialog stays open on this click.
                if (dialog2.isCancelable()) {
                    dialog2.dismissAllowingStateLoss();
                }
                break;
            case 25:
                ((LottieBinding) obj).getRoot().performClick();
                break;
            case 26:
                ((ProfileInfoFragment) obj).dismissAllowingStateLoss();
                break;
            case 27:
                ((PhotoPagerAdapter) obj).onDismiss.invoke();
                break;
            case 28:
                ((HomeScreenBinding) obj).root.setVisibility(View.GONE);
                SharedPrefsStore sharedPrefsStore = SharedPrefsStore.INSTANCE;
                try {
                    SharedPreferences.Editor editorEdit = sharedPrefsStore.getPrefs().edit();
                    // Records that the image guide was seen. apply() writes asynchronously, so the
                    // click returns without waiting for disk.
                    editorEdit.putBoolean("KEY_USER_VIEW_IMAGE_GUIDE", true);
                    editorEdit.apply();
                    break;
                } catch (Exception e) {
                    AppLogger.logError("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                    break;
                }
            default:
                ((ProgressListBinding2) obj).primaryButton.performClick();
                break;
        }
    }
}
