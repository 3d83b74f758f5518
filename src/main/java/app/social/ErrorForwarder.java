/*
 * Passes each error response it receives, unchanged, to a stored callback. invoke copies the
 * lambda through create with the response in L$0 and runs the copy at once; nothing suspends.
 */
package app.social;

import app.feed.UiCallbackDispatcher;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Typed as Function1 but always a UiCallbackDispatcher, which create casts back to when it
     * copies the lambda.
     */
    public final Function1 $callback;

    public ErrorForwarder(UiCallbackDispatcher uiCallbackDispatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = uiCallbackDispatcher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorForwarder errorForwarder = new ErrorForwarder((UiCallbackDispatcher) this.$callback, continuation);
        errorForwarder.L$0 = obj;
        return errorForwarder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ErrorForwarder) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failed result; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // A null response is forwarded as null.
        this.$callback.invoke((BaseErrorResponse) this.L$0);
        return Unit.INSTANCE;
    }
}
