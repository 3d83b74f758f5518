/*
 * A two-argument suspend lambda that receives a BaseErrorResponse and calls onNotFound with false
 * when its error code is 404; any other code or a null response does nothing. invoke builds a
 * fresh instance through create, which carries the callback over and stores the response, then
 * runs invokeSuspend at once, so it finishes without suspending.
 */
package app.home.fragment;

import com.drasavio.android.base.BaseErrorResponse;

import app.feed7.InputFieldBinder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotFoundHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Typed as Function1 but always an InputFieldBinder, since the constructor takes only that
     * type and create casts it back.
     */
    public final Function1 onNotFound;

    /**
     * Set only by create; an instance built with the constructor alone sees null and does nothing.
     */
    public Object response;

    public NotFoundHandlerJob(InputFieldBinder onFailed, Continuation continuation) {
        super(2, continuation);
        this.onNotFound = onFailed;
    }

    @Override
    public final Object invokeSuspend(Object sent) {
        CoroutineSingletons socketCommand = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(sent);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null) {
            int errorCode = baseErrorResponse.getErrorCode();
            if (errorCode == 404) {
                onNotFound.invoke(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotFoundHandlerJob wrapper = new NotFoundHandlerJob((InputFieldBinder) this.onNotFound, continuation);
        wrapper.response = obj;
        return wrapper;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation2) {
        return ((NotFoundHandlerJob) create((BaseErrorResponse) baseErrorResponse,
                (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
