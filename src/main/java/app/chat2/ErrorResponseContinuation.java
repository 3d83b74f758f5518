package app.chat2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Error responses are accepted and ignored.
public final class ErrorResponseContinuation extends Ae.j implements Function2 {
    /**
     * The arity must be 2 for the two-argument invoke; create always passes 2.
     */
    public ErrorResponseContinuation(int arity, ye.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final ye.c_2 create(Object response, ye.c_2 continuation) {
        // The response argument is not stored, so the body never sees it.
        return new ErrorResponseContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((ErrorResponseContinuation)this.create(((BaseErrorResponse)response), ((ye.c_2)continuation))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        // A failure carried in the result is rethrown; otherwise the call completes with no
        // effect.
        a6.g_2.k0(result);
        return Unit.a;
    }
}
