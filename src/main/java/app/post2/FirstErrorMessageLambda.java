package app.post2;

import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that pulls the first error message out of an error response and hands it to the
 * callback.
 */
public final class FirstErrorMessageLambda extends Ae.j implements Function2 {

    public Object response;
    public final Function1 callback;

    public FirstErrorMessageLambda(EditPostMediaCallback editPostMediaCallback, ye.c_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = editPostMediaCallback;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 coroutineContinuation) {
        // Each run gets a fresh instance carrying the response it was created with.
        FirstErrorMessageLambda firstErrorMessageLambda = new FirstErrorMessageLambda((EditPostMediaCallback) this.callback, coroutineContinuation);
        firstErrorMessageLambda.response = obj;
        return firstErrorMessageLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstErrorMessageLambda) create((BaseErrorResponse) obj, (ye.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        String str;
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        List<BaseError> errors;
        BaseError baseError;
        // Passes the first error message of the response, or null when there is none
        if (baseErrorResponse != null && (errors = baseErrorResponse.getErrors()) != null
                && (baseError = (BaseError) CollectionsKt.F(0, errors)) != null) {
            // The message is passed as returned, so the callback can still get null when the first
            // error has no text.
            str = baseError.getError();
        } else {
            str = null;
        }
        this.callback.invoke(str);
        return Unit.a;
    }
}
