package app.live;

import app.concurrent.CoroutineContinuation;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import scopes.CoroutineScope;

/**
 * Coroutine that posts action code 2 to the presenter from within a coroutine scope.
 */
public final class StateTwoCoroutine extends SuspendLambda implements Function2 {
    public final LiveRoomViewModel presenter;

    public StateTwoCoroutine(LiveRoomViewModel liveRoomViewModel, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.presenter = liveRoomViewModel;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new StateTwoCoroutine(this.presenter, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create, so one StateTwoCoroutine object
        // can be launched more than once.
        return ((StateTwoCoroutine) create((CoroutineScope) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // This does no suspending work, so it completes on its first resume.
        this.presenter.postAction(2, null);
        return Unit.INSTANCE;
    }
}
