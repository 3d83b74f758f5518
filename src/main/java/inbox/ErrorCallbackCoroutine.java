/*
 * Suspend lambda that takes a BaseErrorResponse and runs its callback only when the error code is
 * 404; other codes and a null error are ignored. invoke builds a fresh copy through create that
 * holds the error, then runs that copy's body at once with Unit as the resumed value, so each call
 * works on its own instance.
 */
package inbox;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final Function0 callback;

    public ErrorCallbackCoroutine(ShowConfirmDialogAction callback, Continuation context) {
        super(2, context);
        this.callback = callback;
    }

    @Override
    public final Continuation create(final Object value, final Continuation p1) {
        ErrorCallbackCoroutine coroutine = new ErrorCallbackCoroutine((ShowConfirmDialogAction) this.callback, p1);
        coroutine.error = value;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object errorResponse, final Object continuation) {
        return ((ErrorCallbackCoroutine) this.create((BaseErrorResponse) errorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Rethrows if the resumed value is a failed Result; the body has no suspension points, so
        // it finishes in one pass.
        ResultKt.throwOnFailure(value);
        final BaseErrorResponse errorResponse = (BaseErrorResponse) this.error;
        if (errorResponse != null) {
            final int n = 404;
            if (errorResponse.getErrorCode() == n) {
                this.callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }

}
