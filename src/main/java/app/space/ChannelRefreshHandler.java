/*
 * Coroutine body run with a CoroutineScope that asks its SpaceViewModel to emit event 2 with no
 * payload. create builds a new instance carrying only the view model, since the scope argument is
 * not kept. invoke casts the scope, calls create and runs invokeSuspend at once.
 */
package app.space;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ChannelRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpaceViewModel viewModel;

    public ChannelRefreshHandler(SpaceViewModel spaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = spaceViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelRefreshHandler(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelRefreshHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, so no event is emitted in that case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.emitEvent(2, null);
        return Unit.INSTANCE;
    }
}
