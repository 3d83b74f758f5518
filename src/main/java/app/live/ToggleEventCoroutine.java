/*
 * Coroutine body that emits one of two view-model events based on a flag captured at construction:
 * event 35 when enabled is true and 34 when it is false, each with a null payload. It never
 * suspends, so the event is emitted on the first run and Unit is returned.
 */
package app.live;

import app.base.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final LiveRoomViewModel viewModel;

    public ToggleEventCoroutine(LiveRoomViewModel viewModel, Continuation continuation, boolean enabled) {
        super(2, continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies the flag and the view model into a new instance for each launch, so every
        // run emits based on the value given when the lambda was built.
        boolean z = this.enabled;
        return new ToggleEventCoroutine(viewModel, continuation, z);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleEventCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean z = this.enabled;
        BaseViewModel viewModel = this.viewModel;
        if (z) {
            viewModel.emitEvent(35, null);
        } else {
            viewModel.emitEvent(34, null);
        }
        return Unit.INSTANCE;
    }
}
