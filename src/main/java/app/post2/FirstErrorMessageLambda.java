/*
 * Two-argument coroutine body that receives an error response and hands the text of its first
 * error, or null, to the stored single-argument callback. create binds the response to a fresh
 * instance, invoke runs it with Unit, and invokeSuspend finishes without suspending.
 */
package app.post2;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirstErrorMessageLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the first invoke argument, and cast to BaseErrorResponse when read.
     */
    public Object response;
    public final Function1 callback;

    public FirstErrorMessageLambda(EditPostMediaCallback editPostMediaCallback, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = editPostMediaCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        // The callback field is typed as Function1 but is cast back to EditPostMediaCallback here,
        // because the constructor only accepts that type.
        FirstErrorMessageLambda firstErrorMessageLambda = new FirstErrorMessageLambda((EditPostMediaCallback) this.callback, coroutineContinuation);
        firstErrorMessageLambda.response = obj;
        return firstErrorMessageLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstErrorMessageLambda) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str;
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        List<BaseError> errors;
        BaseError baseError;
        // Passes the first error message of the response, or null when there is none
        if (baseErrorResponse != null && (errors = baseErrorResponse.getErrors()) != null
                && (baseError = (BaseError) CollectionsKt.getOrNull(errors, 0)) != null) {
            // Reached only when the list has a first element that is not null; getOrNull returns
            // null for an empty list instead of throwing.
            str = baseError.getError();
        } else {
            str = null;
        }
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
