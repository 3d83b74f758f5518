/*
 * A two-argument coroutine block that forwards the message of each BaseErrorResponse to a
 * FragmentEventsLambda callback. create copies the callback into a new instance and stores the
 * response in error. invoke runs that instance straight away.
 */
package app.feed;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorMessageSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    /**
     * Typed as Function1, but the constructor only accepts a FragmentEventsLambda, which create
     * casts back when it copies the field.
     */
    public final Function1 $onMessage;

    public ErrorMessageSuspendLambda(FragmentEventsLambda fragmentEventsLambda, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$onMessage = fragmentEventsLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ErrorMessageSuspendLambda errorMessageSuspendLambda = new ErrorMessageSuspendLambda((FragmentEventsLambda) this.$onMessage, coroutineContinuation);
        errorMessageSuspendLambda.error = obj;
        return errorMessageSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageSuspendLambda) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Every response reaches the callback whatever its error code, with no 422 check here.
        if (baseErrorResponse != null) {
            str = baseErrorResponse.getMessage();
        } else {
            str = null;
        }
        // The callback gets null when the response or its message is null. What happens next
        // depends on the selector the FragmentEventsLambda was built with.
        this.$onMessage.invoke(str);
        return Unit.INSTANCE;
    }
}
