/*
 * Turns a dialog's key events into screen-specific back handling, picked by an integer mode fixed
 * at construction. Most modes act only on the release (ACTION_UP) of KEYCODE_BACK and return false
 * for any other event, so the dialog's own handling still runs. Mode 8 instead reacts on the
 * press, and mode 6 forwards every event to a captcha library handler. A handled key returns true
 * and is consumed even when the branch finds nothing to act on. The branches either pop the
 * navigation back stack and fall back to dismissing, click a view from the screen's binding, or
 * call one method on the screen.
 */
package app.contest;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.action.MiniGameFragment;
import app.callbacks.ViewHelpers;
import app.channel4.ChannelDetailFragment;
import app.channels.SearchFragment;
import app.contest.viewer.ContestVoteFragment;
import app.luckynumber.game.LuckyNumberHostFragment;
import app.luckywheel.BalanceFragment;
import app.luckywheel.LuckyWheelActionFunction;
import app.notifications.VerifyFailHandler;
import app.post2.FeedCreatePostDialogFragment;
import app.post4.CreateReplyBottomSheet;
import app.space.NsfwDialogFragment;
import app.subscription.CreatorSubscriptionDialogFragment;
import app.tags.TagDialogFragment;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.ImageActionsBinding;
import app.ui.binding.PostComposerBinding;
import app.ui.binding.PostDetailBinding5;
import app.ui.binding.SearchListBinding11;
import app.ui.binding.WebContentBinding;
import builders.BuilderUtil;
import app.lifecycle.ViewModelUtils;
import app.webview.WebViewDismissHandler;
import app.webview.ExternalLinkDialogFragment;
import login.TurnstileFragment;
import miniapp.MiniAppBottomSheet;
import miniapp.MiniAppFragment;

import com.google.android.material.button.MaterialButton;
import com.drasavio.ds.components.DsAppBar;

/**
 * Dialog key listener shared by many screens; mode picks which target type and behaviour apply,
 * and target must match that mode or the cast fails. Mode 5 (the tags dialog's back key) is
 * constructed by no code.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Selects the branch in onKey. Values 0 to 14 have their own case, and any other value falls
     * to the default branch for the NSFW dialog.
     */
    public final int mode;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must be the one that mode
     * expects, or onKey throws ClassCastException once an event reaches the cast.
     */
    public final Object target;

    public BackKeyListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // z starts true and only mode 4 reads it, clearing it when the header is missing or not
        // visible.
        boolean z = true;
        switch (this.mode) {
            case 0:
                int i2 = ContestFragment.defaultFlag;
                // Only the release of the back key is handled here. A press, a repeat or any other
                // key returns false, so the dialog processes it normally.
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                ContestFragment contestFragment = (ContestFragment) this.target;
                NavController navController = contestFragment.getNavController();
                // If no controller exists or popBackStack() pops an entry, the key is consumed without
                // dismissing.
                if (navController == null || navController.popBackStack()) {
                    return true;
                }
                // Reached only when a controller exists but has nothing left to pop, so back
                // closes the whole dialog. The state-loss variant does not throw if the fragment's
                // state has already been saved.
                contestFragment.dismissAllowingStateLoss();
                return true;
            case 1:
                int i3 = ContestVoteFragment.DEFAULT_INDEX;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                ContestVoteFragment contestVoteFragment = (ContestVoteFragment) this.target;
                NavController navController2 = contestVoteFragment.getNavController();
                // Same pop-or-dismiss rule as mode 0, applied to the vote screen.
                if (navController2 == null || navController2.popBackStack()) {
                    return true;
                }
                contestVoteFragment.dismissAllowingStateLoss();
                return true;
            case 2:
                boolean z2 = MiniGameFragment.fromMyGame;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                ((MiniGameFragment) this.target).toggleLoading();
                // Consuming the key means the dialog's own back handling never runs in this mode;
                // toggleLoading is the only reaction.
                return true;
            case 3:
                int i4 = LuckyNumberHostFragment.DEFAULT_FLAG;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                LuckyNumberHostFragment luckyNumberHostFragment = (LuckyNumberHostFragment) this.target;
                // This screen exposes its controller through getNavigator. Otherwise the
                // pop-or-dismiss rule matches mode 0.
                NavController navController3 = luckyNumberHostFragment.getNavigator();
                if (navController3 == null || navController3.popBackStack()) {
                    return true;
                }
                luckyNumberHostFragment.dismissAllowingStateLoss();
                return true;
            case 4:
                int flag = BalanceFragment.DEFAULT_FLAG;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                View view = ((HomeScreenBinding3) balanceFragment.getBinding()).headerLayout;
                // Mode 4 handles back only while the header layout exists and is VISIBLE. For
                // example, a header that is GONE makes z false, and the key passes through to the
                // dialog.
                if (view == null || view.getVisibility() != View.VISIBLE) {
                    z = false;
                }
                if (!z) {
                    return false;
                }
                ConstraintLayout constraintLayout = ((HomeScreenBinding3) balanceFragment.getBinding()).headerLayout;
                // The header is read from the binding again. If it is null at this point, the key
                // is still consumed.
                if (constraintLayout == null) {
                    return true;
                }
                // onKey returns true right after handing the header and a LuckyWheelActionFunction
                // for this fragment to ViewHelpers.runAnimationThen.
                ViewHelpers.runAnimationThen(constraintLayout, new LuckyWheelActionFunction(balanceFragment, 6));
                return true;
            case 5:
                int i5 = TagDialogFragment.defaultValue;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // The tags dialog's back key does what its close button does: the loaded tags are
                // put back and the dialog closes.
                TagDialogFragment tagsDialogFragment = (TagDialogFragment) this.target;
                tagsDialogFragment.getViewModel().syncSelectedItems();
                tagsDialogFragment.dismissAllowingStateLoss();
                return true;
            case 6:
                // Mode 6 skips the back-key filter and passes every event, with its dialog and key
                // code, to the captcha library's handler. That handler's return value decides
                // whether the key is consumed.
                return com.geetest.captcha.e_2.a((com.geetest.captcha.d0_2) this.target, dialogInterface, i, keyEvent);
            case 7:
                int i6 = SearchFragment.DEFAULT_FLAG;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // Mode 7 turns back into a click on the search icon, so back runs whatever that
                // icon's click listener does. A missing icon still consumes the key.
                View view2 = ((SearchListBinding11) ((SearchFragment) this.target).getBinding()).searchIcon;
                if (view2 == null) {
                    return true;
                }
                view2.performClick();
                return true;
            case 8:
                int i7 = TurnstileFragment.FLAG_NONE;
                // Unlike the other modes, mode 8 reacts on the press (ACTION_DOWN) rather than the
                // release. Its target is a WebContentBinding, not a fragment.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                ((WebContentBinding) this.target).shapeImage.performClick();
                return true;
            case 9:
                int i8 = MiniAppBottomSheet.DEFAULT_INDEX;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // Mode 9 asks the mini-app sheet for its content fragment. When there is none, the
                // key is simply consumed.
                MiniAppFragment miniAppFragment = ((MiniAppBottomSheet) this.target).getContentFragment();
                if (miniAppFragment == null) {
                    return true;
                }
                // When the mini-app screen is not showing its back button, back calls
                // startLoading. Otherwise the press is sent to the JavaScript side as a map with
                // action "action.app.backButtonClicked" and call "ok", with a
                // VerifyFailHandler(19) passed as the callback.
                if (!miniAppFragment.getShowBackButton()) {
                    miniAppFragment.startLoading();
                    return true;
                }
                miniAppFragment.sendToJs(BuilderUtil.mapOf("action", "action.app.backButtonClicked", "call", "ok"), (kotlin.jvm.functions.Function1) new VerifyFailHandler(19));
                return true;
            case 10:
                int i9 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // Mode 10 forwards back to the left button of the post screen's app bar, so back
                // acts like tapping that button. If the app bar or the button is missing, the key
                // is still consumed.
                DsAppBar dsAppBar = ((PostDetailBinding5) ((FeedCreatePostDialogFragment) this.target).getBinding()).appBar;
                if (dsAppBar == null) {
                    return true;
                }
                MaterialButton btnLeft = dsAppBar.getBtnLeft();
                if (btnLeft == null) {
                    return true;
                }
                btnLeft.performClick();
                return true;
            case 11:
                int i10 = CreatorSubscriptionDialogFragment.FLAG_NONE;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                CreatorSubscriptionDialogFragment creatorSubscriptionDialogFragment = (CreatorSubscriptionDialogFragment) this.target;
                // Same pop-or-dismiss rule as mode 0, for the creator subscription dialog.
                NavController navController4 = creatorSubscriptionDialogFragment.getNavController();
                if (navController4 == null || navController4.popBackStack()) {
                    return true;
                }
                creatorSubscriptionDialogFragment.dismissAllowingStateLoss();
                return true;
            case 12:
                int i11 = ExternalLinkDialogFragment.UNSET_VALUE;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                ExternalLinkDialogFragment externalLinkDialogFragment = (ExternalLinkDialogFragment) this.target;
                // Calling getClass() on a null target throws NullPointerException here, before
                // anything is launched.
                externalLinkDialogFragment.getClass();
                // Back is not handled inline. The fragment and a WebViewDismissHandler are passed
                // to ViewModelUtils.launchWhenStarted, and onKey returns true straight after.
                ViewModelUtils.launchWhenStarted(externalLinkDialogFragment, new WebViewDismissHandler(externalLinkDialogFragment, null));
                return true;
            case 13:
                int i12 = ChannelDetailFragment.DEFAULT_ID;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    // Mode 13 calls closeChannel on every back release and consumes the key.
                    return false;
                }
                ((ChannelDetailFragment) this.target).closeChannel();
                return true;
            case 14:
                int i13 = CreateReplyBottomSheet.DEFAULT_INDEX;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // Mode 14 maps back to a click on the reply composer's send button, so back
                // triggers that button's listener rather than a close.
                MaterialButton materialButton = ((PostComposerBinding) ((CreateReplyBottomSheet) this.target).getBinding()).sendButton;
                if (materialButton == null) {
                    return true;
                }
                materialButton.performClick();
                return true;
            default:
                int i14 = NsfwDialogFragment.DEFAULT_FLAG;
                if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                // Any mode outside 0 to 14 lands here and treats the target as the NSFW dialog,
                // clicking its secondary button. The key is consumed whether or not that button
                // exists.
                NsfwDialogFragment nsfwDialogFragment = (NsfwDialogFragment) this.target;
                MaterialButton materialButton2 = ((ImageActionsBinding) nsfwDialogFragment.getBinding()).secondaryButton;
                if (materialButton2 != null) {
                    materialButton2.performClick();
                }
                return true;
        }
    }
}
