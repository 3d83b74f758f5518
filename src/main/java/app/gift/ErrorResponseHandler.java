package app.gift;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutine.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

    /**
     * Error response callback that ignores the response and just completes.
     */
    public final class ErrorResponseHandler extends SuspendLambda implements Function2 {
        public ErrorResponseHandler(int arity, CoroutineContinuation continuation) {
            super(arity, continuation);
        }

        public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
            // The response argument is dropped; the new instance keeps only the continuation.
            return new ErrorResponseHandler(2, continuation);
        }

        public final Object invoke(Object response, Object continuation) {
            return ((ErrorResponseHandler)this.create((BaseErrorResponse)response, (CoroutineContinuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result is rethrown here; otherwise it finishes with Unit and does nothing
            // else.
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;

        }
    }
