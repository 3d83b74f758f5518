/*
 * Handles a tap on one of the game screen's entry points, chosen by a code given at construction;
 * the tapped view itself is never read. Codes 0, 1 and 4 open a new dialog on every tap. Codes 2
 * and 3 read the lucky-money rewarded flag: they either launch a coroutine on that view model or,
 * once rewarded, show reward history. Any other code opens the gift dialog and passes it a
 * GiftCallAction with code 1.
 */
package app.minigame2;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.view.View;

import app.contest.viewer.ContestVoteFragment;

import app.voting2.VotingBottomSheetFragment;

import app.livestream.reward.LuckyMoneyViewModel;

import app.livestream.reward.LuckyGamePlayNowCoroutineKt;

import app.livestream.reward.LuckyGameBannerCoroutineKt;

import app.luckynumber.game.LuckyNumberHostFragment;

import app.base.BaseViewModel;

import app.cache.Converters;

import app.talralin.GiftDialogFragment;

import app.util.ClassTags;

import kotlin.jvm.internal.Reflection;

public final class GiftCallClickListener implements View.OnClickListener {
    public final int action;
    public final GameFragment fragment;

    public GiftCallClickListener(GameFragment gameFragment, int action) {
        this.action = action;
        this.fragment = gameFragment;
    }

    @Override
    public final void onClick(View view) {
        GameFragment gameFragment = this.fragment;
        switch (this.action) {
            case 0:
                int contestMode = GameFragment.DEFAULT_MODE;
                // A new dialog is built on each tap and shown on the child fragment manager, under
                // a tag taken from its class.
                new ContestVoteFragment().show(gameFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ContestVoteFragment.class)));
                break;
            case 1:
                int votingMode = GameFragment.DEFAULT_MODE;
                new VotingBottomSheetFragment().show(gameFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(VotingBottomSheetFragment.class)));
                break;
            case 2:
                int playNowMode = GameFragment.DEFAULT_MODE;
                // The rewarded flow must hold a non-null Boolean, because it is unboxed directly.
                // False means not yet rewarded, so play is launched; true sends the user to reward
                // history.
                if (!((Boolean) gameFragment.getLuckyMoneyViewModel().getRewardedStateFlow().getValue()).booleanValue()) {
                    LuckyMoneyViewModel luckyMoneyViewModel = gameFragment.getLuckyMoneyViewModel();
                    luckyMoneyViewModel.getClass();
                    // Runs in the view model's lifecycle scope, so the click returns at once.
                    BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel, luckyMoneyViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> LuckyGamePlayNowCoroutineKt.luckyGamePlayNow(luckyMoneyViewModel, (Continuation) continuation));
                    break;
                } else {
                    gameFragment.showRewardHistory();
                    break;
                }
            case 3:
                int bannerMode = GameFragment.DEFAULT_MODE;
                // The same check as code 2. Only the launched coroutine differs: luckyGameBanner
                // instead of luckyGamePlayNow.
                if (!((Boolean) gameFragment.getLuckyMoneyViewModel().getRewardedStateFlow().getValue()).booleanValue()) {
                    LuckyMoneyViewModel luckyMoneyViewModel2 = gameFragment.getLuckyMoneyViewModel();
                    luckyMoneyViewModel2.getClass();
                    BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel2, luckyMoneyViewModel2, (Function2<Object, Object, Object>) (scope, continuation) -> LuckyGameBannerCoroutineKt.luckyGameBanner(luckyMoneyViewModel2, (Continuation) continuation));
                    break;
                } else {
                    gameFragment.showRewardHistory();
                    break;
                }
            case 4:
                int luckyNumberMode = GameFragment.DEFAULT_MODE;
                // Unlike the other dialogs, this one goes to the parent fragment manager, not this
                // fragment's child manager.
                new LuckyNumberHostFragment().showDialog(gameFragment.getParentFragmentManager());
                break;
            default:
                int giftMode = GameFragment.DEFAULT_MODE;
                int giftTagIndex = GiftDialogFragment.sharedValue;
                // The event view model's host flag is passed in. The GiftCallAction with code 1
                // passed alongside it, when invoked, emits event 399 only for a non-host.
                Converters.newHostFragment(gameFragment.getEventViewModel().isHost(), new GiftCallAction(gameFragment, 1)).show(gameFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GiftDialogFragment.class)));
                break;
        }
    }
}
