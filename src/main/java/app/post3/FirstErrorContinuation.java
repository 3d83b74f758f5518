/*
 * A suspend block that takes an error response, pulls out the text of its first listed error and
 * reports failure to a two-argument callback as (false, text). invoke copies the block through
 * create with the response stored, then runs the body once without suspending.
 */
package app.post3;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FirstErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives a Boolean and a String that may be null; this block always passes Boolean.FALSE as
     * the first argument.
     */
    public final Function2 callback;
    public Object result;

    public FirstErrorContinuation(Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FirstErrorContinuation instance = new FirstErrorContinuation(this.callback, continuation);
        instance.result = obj;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation second = (Continuation) p2;
        FirstErrorContinuation instance = (FirstErrorContinuation) this.create((BaseErrorResponse) p1, second);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse response = (BaseErrorResponse) this.result;
        // Stays null when the response, its error list or its first entry is missing, and the
        // callback still runs with null text.
        String errorFirst = null;
        if (response != null) {
            List errors = response.getErrors();
            if (errors != null) {
                // getOrNull returns null for an empty list instead of throwing, so errors = []
                // ends as callback(false, null).
                BaseError firstError = (BaseError) CollectionsKt.getOrNull(errors, 0);
                if (firstError != null) {
                    errorFirst = firstError.getError();
                }
            }
        }
        this.callback.invoke(Boolean.FALSE, errorFirst);
        return Unit.INSTANCE;
    }
}
