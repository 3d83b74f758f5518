/*
 * Error handler coroutine that forwards the message of a 422 BaseErrorResponse to a
 * MembershipCallback. Other codes and a null error are ignored. invoke builds a new instance
 * through create, which stores the error, then runs invokeSuspend once without suspending.
 */
package app.space;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. It stays null on an instance built directly by the constructor.
     */
    public Object error;
    public final Function1 $errorCallback;

    public ErrorCallbackCoroutine(MembershipCallback membershipCallback, kotlin.coroutines.Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$errorCallback = membershipCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation coroutineContinuation) {
        // The callback field is typed Function1, but it must hold a MembershipCallback because it
        // is cast back here.
        ErrorCallbackCoroutine errorCallbackCoroutine = new ErrorCallbackCoroutine((MembershipCallback) this.$errorCallback, coroutineContinuation);
        errorCallbackCoroutine.error = obj;
        return errorCallbackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCallbackCoroutine) create((BaseErrorResponse) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons aVar = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.error;
        // Only status 422 reaches the callback. For example, an error with code 500 returns Unit
        // without any call.
        if (baseErrorResponse != null && baseErrorResponse.getErrorCode() == 422) {
            String message = baseErrorResponse.getMessage();
            // A null message is replaced by an empty string, so the callback always receives a
            // String.
            if (message == null) {
                message = "";
            }
            this.$errorCallback.invoke(message);
        }
        return Unit.INSTANCE;
    }
}
