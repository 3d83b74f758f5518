/*
 * One-argument callback for the mini game view model, with behaviour fixed by a type code. Type 0
 * shows a throwable's message as an error. Types 1 to 3, and every other code, each launch a
 * coroutine in a new view-model scope built with its own handler and pass the argument on: a
 * string to a gift parser, a result model, a banner result model, or a string to the wheel suspend
 * function. Each branch casts the argument, so the caller must pass the matching type or get
 * ClassCastException.
 */
package app.minigame2;

import kotlinx.coroutines.BuildersKt;
import app.base.BaseViewModel;

import app.membership.ResultHandler;

import com.drasavio.socket.model.MiniGameBannerResultModel;
import com.drasavio.socket.model.MiniGameResultModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ResultCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, 2 and 3 are specific cases, and any other value falls to
     * the last one.
     */
    public final int type;

    public final MiniGameViewModel2 viewModel;

    public ResultCallback(MiniGameViewModel2 miniGameViewModel, int i) {
        this.type = i;
        this.viewModel = miniGameViewModel;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Throwable th = (Throwable) obj;
                // A throwable without a message passes null as the text.
                String message = th.getMessage();
                BaseViewModel.showErrorMessage$default(this.viewModel, false, message, 0, 0, 13);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                GameEventHandler gameEventHandler = new GameEventHandler(0);
                // Each launching branch builds a fresh scope on the view model with a handler of
                // its own, then starts its job with the default start mode.
                CoroutineScope coroutineLauncherCreateViewModelScope = BaseViewModel.createViewModelScope(this.viewModel, false, null, gameEventHandler, 31);
                // The parser receives the string and the view model, with a null continuation.
                BuildersKt.launch(coroutineLauncherCreateViewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GiftListenerParser(str, this.viewModel, null));
                return Unit.INSTANCE;
            case 2:
                MiniGameResultModel miniGameResultModel = (MiniGameResultModel) obj;
                ResultHandler resultHandler = new ResultHandler(24);
                CoroutineScope coroutineLauncherCreateViewModelScope2 = BaseViewModel.createViewModelScope(this.viewModel, false, null, resultHandler, 31);
                // The lambda forwards its continuation to the suspend function, so that call can
                // suspend inside the launched job.
                BuildersKt.launch(coroutineLauncherCreateViewModelScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MiniGameResultSuspendKt.miniGameResultSuspend(this.viewModel, miniGameResultModel, continuation));
                return Unit.INSTANCE;
            case 3:
                MiniGameBannerResultModel miniGameBannerResultModel = (MiniGameBannerResultModel) obj;
                ResultHandler resultHandler2 = new ResultHandler(23);
                CoroutineScope coroutineLauncherCreateViewModelScope3 = BaseViewModel.createViewModelScope(this.viewModel, false, null, resultHandler2, 31);
                // Same pattern as the result branch, but with a banner result model and a
                // different handler.
                BuildersKt.launch(coroutineLauncherCreateViewModelScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> MiniGameBannerSuspendKt.miniGameBannerSuspend(this.viewModel, miniGameBannerResultModel, continuation));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                ResultHandler resultHandler3 = new ResultHandler(22);
                CoroutineScope coroutineLauncherCreateViewModelScope4 = BaseViewModel.createViewModelScope(this.viewModel, false, null, resultHandler3, 31);
                // The fallback branch treats the argument as a string, for example for type 4 or
                // -1.
                BuildersKt.launch(coroutineLauncherCreateViewModelScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WheelOfFortuneSuspendKt.wheelOfFortuneSuspend(this.viewModel, str2, continuation));
                return Unit.INSTANCE;
        }
    }
}
