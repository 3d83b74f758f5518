/*
 * Two-argument suspend lambda that, when run, writes a code and an id into the wheel view model.
 * Both values are captured at construction and copied into each instance that create makes. The
 * first argument to create and invoke is ignored. It never suspends, and nulls are stored as
 * given, replacing earlier values.
 */
package wheel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLabelsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String pendingCode;
    public final String pendingId;
    public final GameWheelOfFortuneViewModel viewModel;

    public SetLabelsCoroutine(GameWheelOfFortuneViewModel gameWheelOfFortuneViewModel, String code, String id, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.viewModel = gameWheelOfFortuneViewModel;
        this.pendingCode = code;
        this.pendingId = id;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        return new SetLabelsCoroutine(this.viewModel, this.pendingCode, this.pendingId, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLabelsCoroutine)this.create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The id goes into gameId, not a field named after pendingId.
        this.viewModel.pendingCode = this.pendingCode;
        this.viewModel.gameId = this.pendingId;
        return Unit.INSTANCE;
    }
}
