/*
 * Coroutine lambda that turns an error response into a JSON failure result: the BaseErrorResponse
 * it receives is not read, and the callback is invoked with a new JSONObject whose success field
 * is false. A new object is built on each run, so callers never share one.
 */
package app.channel4;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;

public final class FailureResponseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored as Function1 but the constructor only accepts a GameActionCallback; it receives the
     * JSON object.
     */
    public final Function1 callback;

    public FailureResponseLambda(GameActionCallback callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the callback is carried over; the error response passed as value is dropped.
        return new FailureResponseLambda((GameActionCallback) callback, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((FailureResponseLambda) create((BaseErrorResponse) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        JSONObject json = new JSONObject();
        try {
            json.put("success", false);
        } catch (JSONException e) {
            // put declares JSONException, which invokeSuspend cannot throw as checked, so it is
            // rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
        // The callback gets {"success":false} on every run, whatever error arrived.
        this.callback.invoke(json);
        return Unit.INSTANCE;
    }
}
