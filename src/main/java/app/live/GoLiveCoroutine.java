/*
 * Coroutine body that starts a live session. When run in a scope, it sends the GO_LIVE action
 * through the view model's state handler and then records get-started step 3 in shared
 * preferences. It never suspends, so both calls happen in one pass before Unit is returned.
 */
package app.live;

import kotlin.coroutines.Continuation;
import app.prefs.SharedPrefsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GoLiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LiveRoomViewModel viewModel;

    public GoLiveCoroutine(LiveRoomViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance that carries the same view model.
        return new GoLiveCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GoLiveCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        LiveRoomViewModel.sendStateAction(viewModel, LiveAction.GO_LIVE);

        SharedPrefsStore.instance.addGetStartedStep(3);
        return Unit.INSTANCE;
    }
}
