/*
 * Continuation for AuthViewModel.loadUserProfile: on resume it records the result and re-enters
 * that method, passing itself.
 */
package login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.drasavio.android.model.UserInfoModel;

import kotlin.jvm.functions.Function0;

public final class LoginSuspendContinuation extends ContinuationImpl {
    public Function0 onDismiss;
    public UserInfoModel userInfo;
    public AuthViewModel owner;
    public Object result;
    public int suspendState;
    public final AuthViewModel viewModel;

    public LoginSuspendContinuation(AuthViewModel authViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = authViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of suspendState before re-entering, so state 1 becomes 0x80000001
        // while the low bits keep the state.
        this.suspendState |= Integer.MIN_VALUE;
        // The first argument is null, and this object goes in as the continuation that carries the
        // saved state.
        return this.viewModel.loadUserProfile(null, this);
    }
}
