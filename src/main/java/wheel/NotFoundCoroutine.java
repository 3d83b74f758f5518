/*
 * Two-argument suspend lambda that checks an error response and reports a 404 to a
 * MiniGameEventHandler callback. create keeps the first argument as the response on a new copy.
 * invokeSuspend invokes the callback with Boolean TRUE only for a non-null response whose error
 * code is 404. For any other code, or for null, it does nothing, so this class never sends false.
 */
package wheel;

import app.minigame2.MiniGameEventHandler;
import com.drasavio.android.base.BaseErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotFoundCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object response;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        // The stored Function1 is cast back to MiniGameEventHandler so the copy can use the same
        // constructor.
        NotFoundCoroutine notFoundCoroutine = new NotFoundCoroutine((MiniGameEventHandler)this.callback, coroutineContinuation);
        notFoundCoroutine.response = obj;
        return notFoundCoroutine;
    }

    public NotFoundCoroutine(MiniGameEventHandler miniGameEventHandler, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = miniGameEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotFoundCoroutine)create(obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse errorResponse = (BaseErrorResponse)this.response;
        // The null check comes first, so a missing response is skipped instead of throwing.
        if (errorResponse != null && errorResponse.getErrorCode() == 404) {
            Boolean notFound = Boolean.TRUE;
            callback.invoke(notFound);
        }

        return Unit.INSTANCE;
    }
}
