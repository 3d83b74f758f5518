/*
 * One click listener class serves several controls of GameConfettiFragment, and the actionId given
 * at construction picks the behavior. Action 0 shows the leaderboard with the current ranking.
 * Action 1 opens the event info dialog. Action 2 leaves the screen. Action 3 and every other value
 * open a purchase dialog. Every action from 2 onward first records a CLICKED event on the
 * fragment's view model.
 */
package game.confetti;

import androidx.core.os.BundleKt;
import analytics.AnswerResult;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.dialog.EventInfoDialog;
import app.confetti.ConfettiLeaderboardFragment;
import app.confetti.PurchaseDialog;
import app.media.AppLogger;
import app.ui.helpers.AppUtils;


import com.drasavio.android.game.confetti.GameConfettiFragment;
import com.drasavio.android.model.EventModel;
import com.drasavio.socket.model.GameConfettiUserRankingModel;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import app.util.ClassTags;

public final class ConfettiClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 have their own branch; any other value, including negatives, takes the default
     * branch, which opens the purchase dialog with type 1.
     */
    public final int actionId;
    public final GameConfettiFragment fragment;

    public ConfettiClickListener(GameConfettiFragment gameConfettiFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = gameConfettiFragment;
    }

    @Override
    public final void onClick(View view) {
        GameConfettiFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    int leaderboardTypeId = ConfettiLeaderboardFragment.TYPE_ID;
                    // The ranking is read from the view model's ranking state at click time and
                    // cast to GameConfettiUserRankingModel. It is passed with the fragment's
                    // gameInfo to the new leaderboard fragment.
                    ConfettiLeaderboardFragment.newInstance(fragment.gameInfo, (GameConfettiUserRankingModel) fragment.getViewModel().getRankingState().getValue())
                            .showSafely(fragment.getChildFragmentManager());
                    return;
                }
            case 1:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    try {
                        EventModel eventModel = fragment.eventModel;
                        // Open the share dialog only when it is not already shown.
                        if (eventModel != null && fragment.getChildFragmentManager()
                                .findFragmentByTag(ClassTags.tagOf(Reflection.getOrCreateKotlinClass(EventInfoDialog.class))) == null) {
                            // The event model goes into the arguments under "eventModel". The
                            // dialog is shown with the same class tag used in the lookup above,
                            // which is what lets a later click find it and skip a second copy.
                            EventInfoDialog eventInfoDialog = new EventInfoDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("eventModel", eventModel);
                            eventInfoDialog.setArguments(bundle);
                            AppUtils.showDialog(eventInfoDialog, fragment.getChildFragmentManager(),
                                    ClassTags.tagOf(Reflection.getOrCreateKotlinClass(EventInfoDialog.class)));
                        }
                    } catch (Exception exception) {
                        // Any failure while building or showing the dialog is logged, and the
                        // click otherwise does nothing.
                        AppLogger.error("GameConfetti --openshare --" + exception, new Object[0]);
                    }
                    return;
                }
            case 2:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    fragment.getViewModel().trackEvent(AnswerResult.CLICKED);
                    FragmentActivity activity = fragment.requireActivity();
                    // finish is called after onBackPressed whatever the back press did, so the
                    // activity is always asked to close.
                    activity.onBackPressed();
                    activity.finish();
                    return;
                }
            case 3:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    fragment.getViewModel().trackEvent(AnswerResult.CLICKED);
                    PurchaseDialog purchaseDialog = new PurchaseDialog();
                    Pair[] pairs = new Pair[1];
                    // Dialog type 0 is passed under "key_type_dialog". The default branch is
                    // identical except that it passes 1, and that value is the only difference
                    // between the two purchase dialogs opened here.
                    Integer dialogType = 0;
                    pairs[0] = new Pair<>("key_type_dialog", dialogType);
                    purchaseDialog.setArguments(BundleKt.bundleOf(pairs));
                    purchaseDialog.showSafely(fragment.getChildFragmentManager());
                    return;
                }
            default:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    fragment.getViewModel().trackEvent(AnswerResult.CLICKED);
                    PurchaseDialog purchaseDialog = new PurchaseDialog();
                    Pair[] pairs = new Pair[1];
                    Integer dialogType = 1;
                    pairs[0] = new Pair<>("key_type_dialog", dialogType);
                    purchaseDialog.setArguments(BundleKt.bundleOf(pairs));
                    purchaseDialog.showSafely(fragment.getChildFragmentManager());
                    return;
                }
        }
    }
}
