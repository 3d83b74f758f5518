package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendBlock;
import app.intrinsics.SuspendMarker;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpSuspendFunction extends SuspendBlock implements Function2 {
    public NoOpSuspendFunction(int kind, CoroutineContinuation completion) {
        super(kind, completion);
    }
    @Override
    public final CoroutineContinuation create( Object value,  CoroutineContinuation completion) {
        return new NoOpSuspendFunction(2, completion);
    }
    @Override
    public final Object invoke( Object value,  Object completion) {
        return ((NoOpSuspendFunction)create((BaseErrorResponse)value, (CoroutineContinuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend( Object result) {
         Object o = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        return Unit.INSTANCE;
    }
}
