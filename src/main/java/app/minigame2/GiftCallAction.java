/*
 * Runs one of several follow-up actions for the game screen, chosen by a code fixed at
 * construction, each time it is invoked as a no-argument function. Every branch works only through
 * the held GameFragment: its event, wallet, lucky-money and mini-game view models, its child
 * fragment manager and its reward-history screen. Lucky-money work is started with
 * BaseViewModel.launchInLifecycleScope instead of running inline, so invoke returns before that
 * work ends. GiftCallClickListener passes an instance with code 1 into the gift dialog it builds.
 */
package app.minigame2;

import app.live.LiveRoomViewModel;

import app.prefs.SharedPrefsStore;

import app.base.BaseViewModel;

import app.livestream.reward.LuckyMoneyViewModel;

import app.livestream.reward.LuckyMoneyLoadingDoneCoroutineKt;

import app.livestream.reward.LuckyMoneyOpenCoroutineKt;

import app.callbacks.ActionInvoker;

import app.cache.Converters;

import app.talralin.GiftDialogFragment;

import app.util.ClassTags;

import com.drasavio.android.game.model.TalraLinGiftInfo;
import com.drasavio.android.game.model.TalraLinGiftModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class GiftCallAction implements Function0<Unit> {
    /**
     * Selects the branch of the switch in invoke. It is fixed for each instance.
     */
    public final int action;
    public final GameFragment fragment;

    public GiftCallAction(GameFragment gameFragment, int action) {
        this.action = action;
        this.fragment = gameFragment;
    }

    @Override
    public final Unit invoke() {
        // Stays null. It serves as the payload of event 399 when the wallet has no gift model
        // loaded.
        TalraLinGiftInfo info = null;
        GameFragment gameFragment = this.fragment;
        // Codes 1 to 12 each run their own branch; any other code falls to the default, which
        // repeats code 1 exactly. Code 0, which nothing builds, is in GiftCallActionLibraryKinds.
        switch (this.action) {
            case 1: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // Only a non-host emits event 399; for the host this branch does nothing. The
                // payload is the current gift model's game info, or null when the gift state holds
                // no value yet.
                if (!gameFragment.getEventViewModel().isHost()) {
                    BaseViewModel eventViewModel = gameFragment.getEventViewModel();
                    TalraLinGiftModel giftModel = (TalraLinGiftModel) gameFragment.getWalletViewModel().getGiftInfoState().getValue();
                    eventViewModel.emitEvent(399, giftModel != null ? giftModel.getGameInfo() : info);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // The premium sheet has closed: the game list drops or keeps its premium banner
                // by the user's premium state now.
                gameFragment.getMiniGameViewModel().launchBannerInjection();
                LiveRoomViewModel liveViewModel = gameFragment.getEventViewModel();
                // The event is fetched again only when logged in; the banner refresh above runs
                // either way.
                if (SharedPrefsStore.INSTANCE.isLoggedIn()) {
                    // Both callbacks ignore their argument, so the fetched event and any error are
                    // dropped here.
                    liveViewModel.fetchEventWithCallback(event -> Unit.INSTANCE, error -> Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // Code 3 does nothing; no caller builds it.
                return Unit.INSTANCE;
            }
            case 4: {
                int tagIndex = GiftDialogFragment.sharedValue;
                // Opens the same dialog type as the click listener's default branch, under the
                // same class-derived tag. Unlike that branch, it always passes true as the flag
                // and hands over an ActionInvoker built with 16 instead of a GiftCallAction.
                Converters.newHostFragment(true, new ActionInvoker(16))
                        .show(gameFragment.getChildFragmentManager(), ClassTags.tagOf(Reflection.getOrCreateKotlinClass(GiftDialogFragment.class)));
                return Unit.INSTANCE;
            }
            case 5: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // Codes 5 and 6 differ only in the handler code, 8 or 9. The finished game's
                // rewards are fetched (runWithRetry); a server error's message goes to the
                // handler, which shows it as a toast.
                claimReward(gameFragment.getLuckyMoneyViewModel(), new MiniGameEventHandler(gameFragment, 8));
                return Unit.INSTANCE;
            }
            case 6: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                claimReward(gameFragment.getLuckyMoneyViewModel(), new MiniGameEventHandler(gameFragment, 9));
                return Unit.INSTANCE;
            }
            case 7: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // Only clears the reward state held by the lucky-money view model. Nothing is
                // shown.
                gameFragment.getLuckyMoneyViewModel().resetReward();
                return Unit.INSTANCE;
            }
            case 8: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // Codes 8 and 11 do the same thing: they open the fragment's reward history.
                gameFragment.showRewardHistory();
                return Unit.INSTANCE;
            }
            case 9: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                LuckyMoneyViewModel luckyMoneyViewModel = gameFragment.getLuckyMoneyViewModel();
                // Starts luckyMoneyLoadingDone in the view model's lifecycle scope. invoke returns
                // as soon as it is launched, not when it finishes.
                BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel, luckyMoneyViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> LuckyMoneyLoadingDoneCoroutineKt.luckyMoneyLoadingDone(luckyMoneyViewModel, (Continuation) continuation));
                return Unit.INSTANCE;
            }
            case 10: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                LuckyMoneyViewModel luckyMoneyViewModel = gameFragment.getLuckyMoneyViewModel();
                // Works the same way as code 9 but launches luckyMoneyOpen.
                BaseViewModel.launchInLifecycleScope(luckyMoneyViewModel, luckyMoneyViewModel, (Function2<Object, Object, Object>) (scope, continuation) -> LuckyMoneyOpenCoroutineKt.luckyMoneyOpen(luckyMoneyViewModel, (Continuation) continuation));
                return Unit.INSTANCE;
            }
            case 11: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                gameFragment.showRewardHistory();
                return Unit.INSTANCE;
            }
            case 12: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                // Emits the SUB_MEMBER_ACTION tag with a null payload through the event view
                // model.
                gameFragment.getEventViewModel().emitTaggedEvent(null, "SUB_MEMBER_ACTION");
                return Unit.INSTANCE;
            }
            default: {
                int defaultMode = GameFragment.DEFAULT_MODE;
                if (!gameFragment.getEventViewModel().isHost()) {
                    BaseViewModel eventViewModel = gameFragment.getEventViewModel();
                    TalraLinGiftModel giftModel = (TalraLinGiftModel) gameFragment.getWalletViewModel().getGiftInfoState().getValue();
                    eventViewModel.emitEvent(399, giftModel != null ? giftModel.getGameInfo() : info);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Fetches the rewards of the finished game; a failed call's message goes to onMessage. */
    private static void claimReward(LuckyMoneyViewModel viewModel, MiniGameEventHandler onMessage) {
        // The lambda takes whatever runWithRetry passes it. An error that is not a
        // BaseErrorResponse, or one with a null message, gives the handler an empty string, so the
        // handler never receives null.
        viewModel.runWithRetry((Function1<Object, Object>) error -> {
            String message = error instanceof BaseErrorResponse ? ((BaseErrorResponse) error).getMessage() : null;
            onMessage.invoke(message != null ? message : "");
            return Unit.INSTANCE;
        });
    }
}
