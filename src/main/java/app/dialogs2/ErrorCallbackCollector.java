package app.dialogs2;

import com.drasavio.android.base.BaseErrorResponse;

import app.action.UiActionCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes only errors with code 422 to the callback as (false, message). A null response, a missing
 * code or any other code is ignored.
 */
public final class ErrorCallbackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final Function2 callback;

    public ErrorCallbackCollector(UiActionCallback callback, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        ErrorCallbackCollector collector = new ErrorCallbackCollector((UiActionCallback) callback, coroutineContinuation);
        collector.response = value;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCallbackCollector) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        if (baseErrorResponse != null) {
            Integer errorCode = baseErrorResponse.getErrorCode();
            // The Integer is compared by unboxing, so the null check must come first.
            if (errorCode != null && errorCode == 422) {

                this.callback.invoke(false, baseErrorResponse.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
