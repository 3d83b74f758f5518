/*
 * A suspend lambda that runs a supplied callback only when an error response carries code 404.
 * invoke casts its first argument to BaseErrorResponse and passes it to create, which stores it in
 * value on a new instance sharing the same callback; invokeSuspend reads it back and checks the
 * code.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NotFoundCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function0 onNotFound;

    public NotFoundCallback(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.onNotFound = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotFoundCallback notFoundCallback = new NotFoundCallback(this.onNotFound, continuation);
        // invokeSuspend reads the error only from this field, so without this assignment the
        // callback could never fire.
        notFoundCallback.value = obj;
        return notFoundCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotFoundCallback) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.value;
        // A null response or any other code, such as 500, returns Unit without calling onNotFound.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {
            this.onNotFound.invoke();
        }
        return Unit.INSTANCE;
    }
}
