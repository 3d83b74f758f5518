/*
 * Suspend handler that reacts to an error response only when its error code is 404, then calls the
 * stored two-argument callback. create keeps the response on a fresh copy and invoke runs that
 * copy at once. Any other code, or a null response, is ignored and the handler simply returns
 * Unit.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotFoundHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 callback;
    public Object response;

    public NotFoundHandler(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.callback = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotFoundHandler notFoundHandler = new NotFoundHandler(this.callback, continuation);
        notFoundHandler.response = obj;
        return notFoundHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast throws if the first argument is not a BaseErrorResponse; a null one passes and
        // is ignored below.
        return ((NotFoundHandler) create((BaseErrorResponse) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 404) {

            // The callback receives null and an empty string, not data taken from the response.
            this.callback.invoke(null, "");
        }
        return Unit.INSTANCE;
    }
}
