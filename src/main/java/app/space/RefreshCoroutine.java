/*
 * Coroutine body run in a CoroutineScope. It asks the SpaceViewModel to emit event 1 with no
 * payload, then finishes without suspending. A fresh instance is created for each invoke.
 */
package app.space;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SpaceViewModel viewModel;

    public RefreshCoroutine(SpaceViewModel spaceViewModel, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = spaceViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        // The scope argument is ignored. A new instance only carries the view model.
        return new RefreshCoroutine(this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // emitEvent receives code 1 and a null payload. What code 1 triggers is decided inside the
        // view model.
        this.viewModel.emitEvent(1, null);
        return Unit.INSTANCE;
    }
}
