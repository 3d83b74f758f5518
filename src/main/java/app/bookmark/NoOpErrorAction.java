package app.bookmark;

import com.drasavio.android.base.BaseErrorResponse;

import app.coroutines.SuspendLambda;
import app.concurrent.CoroutineContinuation;
import app.intrinsics.CoroutineSingletons;
import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpErrorAction extends SuspendLambda implements Function2 {

    public NoOpErrorAction(int i, CoroutineContinuation coroutineContinuation) {
        super(i, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        return new NoOpErrorAction(2, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object obj2) {
        return ((NoOpErrorAction) create((BaseErrorResponse) baseErrorResponse, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
