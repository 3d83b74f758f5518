/*
 * Suspend block that gives an error response to AuthViewModel.handleLoginError together with the
 * callbacks and timeout it was built with, and marks the call with a fixed operation name. create
 * builds a copy that holds the response, and invoke runs the copy immediately. No step suspends,
 * and Unit is returned.
 */
package login;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwitterSignInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object errorResponse;
    public final AuthViewModel authViewModel;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final long timeout;

    public TwitterSignInContinuation(AuthViewModel authViewModel, Function1 onSuccess, Function1 onFailure, long timeout,
            Continuation completion) {
        super(2, completion);
        this.authViewModel = authViewModel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.timeout = timeout;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Fresh instances keep each response separate; only the captured view model, callbacks and
        // timeout carry over to the copy.
        TwitterSignInContinuation continuation = new TwitterSignInContinuation(authViewModel, onSuccess, onFailure, timeout, completion);
        continuation.errorResponse = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation) {
        return ((TwitterSignInContinuation) create((BaseErrorResponse) baseErrorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Here the response goes on to handleLoginError without any null check, labelled with the
        // Twitter operation name.
        final BaseErrorResponse it = (BaseErrorResponse) this.errorResponse;
        authViewModel.handleLoginError(it, onSuccess, onFailure, timeout, "signInTwitterWithNewSystem");
        return Unit.INSTANCE;
    }
}
