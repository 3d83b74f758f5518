/*
 * Turns a BaseErrorResponse into a JSON object and a code string, and hands both to the stored
 * two-argument callback. It works as a coroutine lambda: invoke makes a fresh copy through create,
 * which stores the error in errorResponse, and then runs invokeSuspend on that copy. The body
 * never suspends, so each call finishes at once and returns Unit.
 */
package app.minigame2;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed5.ActionCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ErrorResponseJsonMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create and holds the error for this run. It may be null, and the body handles
     * that case.
     */
    public Object errorResponse;
    public final Function2 callback;

    public ErrorResponseJsonMapper(ActionCallback actionCallback, Continuation continuation) {
        super(2, continuation);
        this.callback = actionCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorResponseJsonMapper errorResponseJsonMapper = new ErrorResponseJsonMapper((ActionCallback) this.callback, continuation);
        errorResponseJsonMapper.errorResponse = value;
        return errorResponseJsonMapper;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call gets its own instance, so two errors never share errorResponse. A value that
        // is not a BaseErrorResponse throws ClassCastException here, while null passes through.
        return ((ErrorResponseJsonMapper) create((BaseErrorResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure. For the Unit that invoke passes, it does
        // nothing.
        ResultKt.throwOnFailure(result);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.errorResponse;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("response", false);
            // org.json drops a key whose value is null. So a null error or a null message leaves
            // the object as just {"response": false}, with no msg key.
            jSONObject.put("msg", baseErrorResponse != null ? baseErrorResponse.getMessage() : null);
        } catch (JSONException e) {
            // Wraps any JSONException as unchecked, so it leaves invokeSuspend and fails the
            // coroutine instead of reaching the callback.
            throw new RuntimeException(e);
        }
        // Prefer the error code, then the message, else an empty string.
        String code = "";
        String errorCode;
        String message;
        if (baseErrorResponse != null && (errorCode = baseErrorResponse.getCode()) != null) {
            code = errorCode;
        } else if (baseErrorResponse != null && (message = baseErrorResponse.getMessage()) != null) {
            code = message;
        }
        // Example: code "E1" with message "Oops" gives ({response:false, msg:"Oops"}, "E1"). A
        // null code with message "Oops" gives the code string "Oops". A null error gives
        // ({response:false}, "").
        this.callback.invoke(jSONObject, code);
        return Unit.INSTANCE;
    }
}
