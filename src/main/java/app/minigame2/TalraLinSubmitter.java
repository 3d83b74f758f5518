/*
 * Starts the wheel-of-fortune setup on the fragment's rank view model when invoked as a coroutine
 * lambda. It reads the stored channel id and the fragment's event code and builds a
 * MiniGameEventHandler with code 7. It passes that one handler both to SetupWheelCoroutine and,
 * through the scope from createViewModelScope, to NotFoundCoroutine, so both report to the same
 * handler. The work runs in the background, and invokeSuspend returns once it is launched.
 */
package app.minigame2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.base.BaseViewModel;

import app.prefs.SharedPrefsStore;

import wheel.GameWheelOfFortuneViewModel;

import wheel.NotFoundCoroutine;

import wheel.SetupWheelCoroutine;

public final class TalraLinSubmitter extends SuspendLambda implements Function1<Object, Object> {
    public final GameFragment fragment;

    public TalraLinSubmitter(GameFragment gameFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = gameFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new TalraLinSubmitter(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TalraLinSubmitter) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int defaultMode = GameFragment.DEFAULT_MODE;
        GameFragment gameFragment = this.fragment;
        GameWheelOfFortuneViewModel rankViewModel = gameFragment.getRankViewModel();
        // The channel id and event code are read once, when this body runs. Later changes do not
        // reach the coroutine already started.
        String channelId = SharedPrefsStore.INSTANCE.getChannelId();
        String eventCode = gameFragment.getEventCode();
        MiniGameEventHandler miniGameEventHandler = new MiniGameEventHandler(gameFragment, 7);
        BaseViewModel.launchInBackground(
                rankViewModel,
                BaseViewModel.createViewModelScope(rankViewModel, false, new NotFoundCoroutine(miniGameEventHandler, null), null, 47),
                null,
                new SetupWheelCoroutine(rankViewModel, eventCode, channelId, miniGameEventHandler, null),
                3);
        return Unit.INSTANCE;
    }
}
