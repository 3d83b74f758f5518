/*
 * Handles an error response passed to a suspending two-argument lambda. A 428 error code carries a
 * cooldown or a hash key, which is sent to the view model or to the onHashKey callback. Any other
 * error, or no response at all, passes its message to onError. create builds a fresh copy bound to
 * the response, and invoke runs that copy straight through invokeSuspend, which returns Unit
 * without suspending.
 */
package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment.ui.SwitchLambda;
import kotlin.ResultKt;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CooldownErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;
    public final Function1 onError;
    public Object errorResponse;
    public final Function1 onHashKey;

    /**
     * The arity of 2 given to SuspendLambda matches Function2. The SwitchLambda is stored as a
     * plain Function1 in onError, so create casts it back to build a copy.
     */
    public CooldownErrorHandler(Function1 function1, AuthViewModel authViewModel, SwitchLambda switchLambda, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.onHashKey = function1;
        this.viewModel = authViewModel;
        this.onError = switchLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Each call gets its own instance, so errorResponse, the only mutable field, is never
        // shared between runs.
        CooldownErrorHandler cooldownErrorHandler = new CooldownErrorHandler(this.onHashKey, this.viewModel, (SwitchLambda) this.onError, coroutineContinuation);
        cooldownErrorHandler.errorResponse = obj;
        return cooldownErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a BaseErrorResponse or null; any other type fails this cast
        // with ClassCastException.
        return ((CooldownErrorHandler) create((BaseErrorResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the passed value
        // is not used.
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.errorResponse;
        String str = null;
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 428) {
            Map data = baseErrorResponse.getData();
            Object obj2 = data != null ? data.get("cooldown_sec") : null;
            // Only a Double is read here, so an Integer, Long or string under cooldown_sec counts
            // as no cooldown.
            Double d = obj2 instanceof Double ? (Double) obj2 : null;
            // The cast truncates toward zero: 2.9 becomes 2, and 0.5 becomes 0, which then takes
            // the hash-key branch.
            long doubleValue = d != null ? (long) d.doubleValue() : 0L;
            Map data2 = baseErrorResponse.getData();
            Object obj3 = data2 != null ? data2.get("hash_key") : null;
            if (obj3 instanceof String) {
                str = (String) obj3;
            }
            if (str == null) {
                str = "";
            }
            AuthViewModel authViewModel = this.viewModel;
            // With cooldown 0 and hash "abc", onHashKey is called. With cooldown 30, the message
            // is shown whatever the hash. With cooldown 0 and no hash, or with a negative
            // cooldown, neither happens.
            if (doubleValue == 0 && str.length() > 0) {
                this.onHashKey.invoke(str);
            } else if (doubleValue > 0) {
                authViewModel.showCooldownMessage(doubleValue);
            }
            // Runs after either branch, and also when neither branch applies.
            authViewModel.refreshData();
        } else {
            if (baseErrorResponse != null) {
                message = baseErrorResponse.getMessage();
            } else {
                message = null;
            }
            // A null response reaches onError as a null message.
            this.onError.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
