/*
 * Provides an arity-two error callback that accepts a BaseErrorResponse and only rethrows a failed
 * resumption result.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Error handler that ignores the error. */
public final class EmptyErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyErrorContinuation(int n, Continuation cont) {
        super(n, cont);
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        // The error argument is dropped because nothing reads it. The arity is fixed at 2 whatever
        // value built the current instance.
        return new EmptyErrorContinuation(2, cont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyErrorContinuation) create((BaseErrorResponse)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, so this never throws on that path, and the body just returns.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
