/*
 * Forwards a BaseErrorResponse from a Google sign-in to AuthViewModel.handleLoginError, packaged
 * as a two-argument suspend lambda. invoke goes through create so every call runs on its own
 * instance holding the response. It then calls invokeSuspend directly with Unit. The shared view
 * model, success and failure callbacks and timeout are copied unchanged into each instance, and
 * the call completes without suspending.
 */
package login;

import com.drasavio.android.base.BaseErrorResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoogleSignInRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the lambda's input for one run; read only in invokeSuspend, where it is cast to
     * BaseErrorResponse.
     */
    public Object response;

    public final AuthViewModel viewModel;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final long timeoutMillis;

    public GoogleSignInRetryCoroutine(AuthViewModel viewModel, Function1 onSuccess, Function1 onFailure, long timeoutMillis, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GoogleSignInRetryCoroutine googleSignInRetryCoroutine = new GoogleSignInRetryCoroutine(this.viewModel, this.onSuccess, this.onFailure, this.timeoutMillis, continuation);
        // Each new copy receives the response here, so the instance that built it is left
        // unchanged.
        googleSignInRetryCoroutine.response = obj;
        return googleSignInRetryCoroutine;
    }

    @Override
    public final Object invoke(Object baseErrorResponse, Object continuation) {
        return ((GoogleSignInRetryCoroutine) create(baseErrorResponse, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed as the resume value is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        BaseErrorResponse baseErrorResponse = (BaseErrorResponse) this.response;
        AuthViewModel authViewModel = this.viewModel;
        Function1 function1 = this.onSuccess;
        Function1 function12 = this.onFailure;
        long j = this.timeoutMillis;
        // Passes the same signInGoogleWithNewSystem label as GoogleSignInCoroutine, not a separate
        // retry label.
        authViewModel.handleLoginError(baseErrorResponse, function1, function12, j, "signInGoogleWithNewSystem");
        return Unit.INSTANCE;
    }
}
