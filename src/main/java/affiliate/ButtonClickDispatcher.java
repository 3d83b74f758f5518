/*
 * Routes a click to one of many unrelated actions: caseIndex picks the branch and target is cast
 * to whatever type that branch expects, so the pair given to the constructor must match or the
 * cast throws ClassCastException. Branches open sheets or dialogs, dismiss dialog fragments,
 * scroll lists to the top, forward the click to another view with performClick, or toggle a
 * selected or followed state. Cases 1 to 18 are listed; every other index, 0 included, treats the
 * target as a NoAvailableNowActivity and goes back.
 */
package affiliate;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drasavio.android.game.confetti.GameConfettiButtonAnswerView;
import com.drasavio.android.game.confetti.GameConfettiFragment;
import com.drasavio.android.ui.home.live.NoAvailableNowActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.post2.EditPostMultiAdapter;
import app.post3.ActionCallback;
import app.post3.PostFilterSheet;
import game.confetti.GameConfettiFragment2;
import app.dialog4.CommentInputDialog;

import app.ui.binding.SpaceItemBinding;
import app.ui.binding.EventBinding;
import app.ui.binding.ImageActionsBinding;
import app.ui.binding.DialogContentBinding;
import app.ui.binding.LottieCardBinding2;
import app.ui.binding.TabbedPagerBinding3;
import app.ui.binding.ConfettiFragmentBinding;

import app.confetti.ConfettiLeaderboardFragment;
import app.confetti.ConfettiUserDialogFragment;
import app.confetti.TypeDialog;
import app.confetti.PurchaseDialog;

import app.space.ClickableFragment;
import app.space.NsfwDialogFragment;

import app.space2.ButtonAdapter;

import app.live.ui.GameListFragment;

import affiliate.program.AffiliateProgramFragment;

import app.util.ClassTags;

public final class ButtonClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ButtonClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 1:
                {
                    EditPostMultiAdapter editPostMultiAdapter = (EditPostMultiAdapter) target;
                    ActionCallback actionCallback = new ActionCallback(editPostMultiAdapter, 0);
                    PostFilterSheet postFilterSheet = new PostFilterSheet();
                    // The sheet reports the chosen filter through an ActionCallback built with
                    // index 0 on the adapter.
                    postFilterSheet.setOnFilterSelected((Function1) actionCallback);
                    // The adapter's items field is used as the fragment manager, and the tag is
                    // the one ClassTags derives from the sheet's class.
                    postFilterSheet.showSafely((FragmentManager) editPostMultiAdapter.items, ClassTags.tagOf(Reflection.getOrCreateKotlinClass(PostFilterSheet.class)));
                    break;
                }
            case 2:
                {
                    int defaultState = GameConfettiButtonAnswerView.DEFAULT_STATE;
                    GameConfettiButtonAnswerView gameConfettiButtonAnswerView = (GameConfettiButtonAnswerView) target;
                    // The button is marked selected before the callback runs, so the callback
                    // already sees the new state.
                    gameConfettiButtonAnswerView.setSelectedButton(true);
                    gameConfettiButtonAnswerView.onClickCallback.invoke();
                    break;
                }
            case 3:
                {
                    int initialValue = GameConfettiFragment2.INITIAL_VALUE;
                    int defaultState = CommentInputDialog.DEFAULT_STATE;
                    Fragment fragment = (GameConfettiFragment2) target;
                    ActionCallback actionCallback = new ActionCallback(fragment, 1);
                    CommentInputDialog commentInputDialog = new CommentInputDialog();
                    Bundle bundle = new Bundle();
                    // KEY_BUY_COMMENT is set to false in the arguments, and the result goes to an
                    // ActionCallback built with index 1 on the fragment.
                    bundle.putBoolean("KEY_BUY_COMMENT", false);
                    commentInputDialog.setArguments(bundle);
                    commentInputDialog.onResult = actionCallback;
                    // showNow commits the transaction at once rather than later, so the dialog is
                    // added before onClick returns.
                    commentInputDialog.showNow(fragment.getChildFragmentManager(), "InputCommentDialog");
                    break;
                }
            case 4:
                {
                    int initialValue = GameConfettiFragment2.INITIAL_VALUE;
                    ((ConfettiFragmentBinding) target).recyclerView.smoothScrollToPosition(0);
                    break;
                }
            case 5:
                {
                    int defaultState = GameConfettiFragment.DEFAULT_STATE;
                    ((TabbedPagerBinding3) target).actionButton.performClick();
                    break;
                }
            case 6:
                {
                    int defaultIndex = AffiliateProgramFragment.DEFAULT_INDEX;
                    ((AffiliateProgramFragment) target).dismissAllowingStateLoss();
                    break;
                }
            case 7:
                {
                    TypeDialog typeDialog = (TypeDialog) target;
                    // The finish callback runs before the dialog is dismissed.
                    typeDialog.onFinished.invoke();
                    typeDialog.dismiss();
                    break;
                }
            case 8:
                {
                    int initialState = PurchaseDialog.INITIAL_STATE;
                    ((PurchaseDialog) target).dismissAllowingStateLoss();
                    break;
                }
            case 9:
                {
                    int initialState = ConfettiLeaderboardFragment.INITIAL_STATE;
                    ((DialogContentBinding) target).recyclerView.scrollToPosition(0);
                    break;
                }
            case 10:
                {
                    int initialState = ConfettiLeaderboardFragment.INITIAL_STATE;
                    ((ConfettiLeaderboardFragment) target).scrollToUserRank();
                    break;
                }
            case 11:
                {
                    ConfettiUserDialogFragment confettiUserDialogFragment = (ConfettiUserDialogFragment) target;
                    // The dismiss callback is fetched and run before the dismissal itself.
                    confettiUserDialogFragment.getOnDismissCallback().invoke();
                    confettiUserDialogFragment.dismissAllowingStateLoss();
                    break;
                }
            case 12:
                {
                    ((LottieCardBinding2) target).containerLayout.performClick();
                    break;
                }
            case 13:
                {
                    int initialState = ClickableFragment.INITIAL_STATE;
                    ((ClickableFragment) target).dismissAllowingStateLoss();
                    break;
                }
            case 14:
                {
                    int defaultFlag = NsfwDialogFragment.DEFAULT_FLAG;
                    ImageActionsBinding imageActionsBinding = (ImageActionsBinding) target;
                    View primaryButton = imageActionsBinding.primaryButton;
                    // Toggles the selection: an unselected button becomes selected and
                    // tertiaryButton is enabled; a second tap deselects it and disables
                    // tertiaryButton.
                    primaryButton.setSelected(!primaryButton.isSelected());
                    boolean selected = imageActionsBinding.primaryButton.isSelected();
                    imageActionsBinding.tertiaryButton.setEnabled(selected);
                    break;
                }
            case 15:
                {
                    ((SpaceItemBinding) target).rootLayout.performClick();
                    break;
                }
            case 16:
                {
                    ((EventBinding) target).channelName.performClick();
                    break;
                }
            case 17:
                {
                    ButtonAdapter buttonAdapter = (ButtonAdapter) target;
                    // Flips followed, stores it, reports the new value to onAction, then rebinds
                    // position 0 so the item shows it; for example false becomes true and onAction
                    // receives true.
                    Boolean followed = Boolean.valueOf(!buttonAdapter.followed);
                    buttonAdapter.followed = followed.booleanValue();
                    buttonAdapter.onAction.invoke(followed);
                    buttonAdapter.notifyItemChanged(0);
                    break;
                }
            case 18:
                {
                    int requestCode = GameListFragment.requestCode;
                    ((GameListFragment) target).dismissAllowingStateLoss();
                    break;
                }
            default:
                {
                    int defaultFlag = NoAvailableNowActivity.defaultFlag;
                    ((NoAvailableNowActivity) target).onBackPressed();
                    break;
                }
        }
    }
}
