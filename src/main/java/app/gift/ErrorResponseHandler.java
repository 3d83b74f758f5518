/*
 * Suspend lambda that serves as a two-argument handler taking an error response and performing no
 * action with it. invoke casts the first argument, creates a new instance bound to the supplied
 * continuation and runs it at once. invokeSuspend only rethrows a failure carried in the resume
 * result; otherwise it finishes with Unit.
 */
package app.gift;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

    public final class ErrorResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        public ErrorResponseHandler(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        public final Continuation create(Object value, Continuation continuation) {
            return new ErrorResponseHandler(2, continuation);
        }

        public final Object invoke(Object response, Object continuation) {
            // A ClassCastException is thrown here if the first argument is not a
            // BaseErrorResponse.
            return ((ErrorResponseHandler)this.create((BaseErrorResponse)response, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;

        }
    }
