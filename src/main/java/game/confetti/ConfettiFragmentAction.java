/*
 * Deferred actions for GameConfettiFragment, run through invoke, with the behavior chosen by
 * actionId. Several actions make the game and header layouts visible, and actions 3 to 5 then call
 * onViewsShown. Action 1 clicks the action button, and action 2 returns the fragment itself.
 * Action 6 reloads lucky money rewards. Action 7 and every other value launch a lucky money
 * coroutine in the view model's lifecycle scope. Every action except 2 returns Unit.
 */
package game.confetti;

import android.view.View;

import app.base.BaseViewModel;
import app.livestream.reward.LuckyMoneyLoadingDoneCoroutineKt;
import app.livestream.reward.LuckyMoneyOpenCoroutineKt;
import app.livestream.reward.LuckyMoneyViewModel;
import app.ui.binding.TabbedPagerBinding3;

import com.drasavio.android.game.confetti.GameConfettiFragment;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfettiFragmentAction implements Function0 {
    /**
     * Values 0 to 7 have their own branch; any other value takes the default branch, which
     * launches the loading-done coroutine.
     */
    public final int actionId;
    public final GameConfettiFragment fragment;

    public ConfettiFragmentAction(GameConfettiFragment gameConfettiFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = gameConfettiFragment;
    }

    @Override
    public final Object invoke() {
        GameConfettiFragment gameConfettiFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    TabbedPagerBinding3 binding = (TabbedPagerBinding3) gameConfettiFragment.getBinding();
                    // Action 0 only shows the two layouts; unlike actions 3 to 5, it does not call
                    // onViewsShown afterwards.
                    binding.gameLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    View view = ((TabbedPagerBinding3) gameConfettiFragment.getBinding()).actionButton;
                    // When the binding holds no action button, this action does nothing and still
                    // returns Unit.
                    if (view != null) {
                        view.performClick();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    // Here the caller gets the fragment instance as the result instead of Unit.
                    return gameConfettiFragment;
                }
            case 3:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    TabbedPagerBinding3 binding = (TabbedPagerBinding3) gameConfettiFragment.getBinding();
                    binding.gameLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    // Actions 3, 4 and 5 do exactly the same work. onViewsShown is called only
                    // after both layouts have been set to VISIBLE.
                    gameConfettiFragment.onViewsShown();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    TabbedPagerBinding3 binding = (TabbedPagerBinding3) gameConfettiFragment.getBinding();
                    binding.gameLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    gameConfettiFragment.onViewsShown();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    TabbedPagerBinding3 binding = (TabbedPagerBinding3) gameConfettiFragment.getBinding();
                    binding.gameLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    gameConfettiFragment.onViewsShown();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    // The rewards are loaded again once the host's reward has been shown.
                    gameConfettiFragment.getLuckyMoneyViewModel().reloadRewards();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    LuckyMoneyViewModel luckyMoneyViewModel = gameConfettiFragment.getLuckyMoneyViewModel();
                    // The lambda ignores its scope argument and runs luckyMoneyOpen on the view
                    // model with the given continuation. The same view model is passed as both of
                    // the first two arguments to launchInLifecycleScope.
                    BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel, luckyMoneyViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> LuckyMoneyOpenCoroutineKt.luckyMoneyOpen(luckyMoneyViewModel, (Continuation) continuation));
                    return Unit.INSTANCE;
                }
            default:
                {
                    int i = GameConfettiFragment.TYPE_ID;
                    LuckyMoneyViewModel luckyMoneyViewModel = gameConfettiFragment.getLuckyMoneyViewModel();
                    // Same launch as action 7, but the body runs luckyMoneyLoadingDone instead of
                    // luckyMoneyOpen.
                    BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel, luckyMoneyViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> LuckyMoneyLoadingDoneCoroutineKt.luckyMoneyLoadingDone(luckyMoneyViewModel, (Continuation) continuation));
                    return Unit.INSTANCE;
                }
        }
    }
}
