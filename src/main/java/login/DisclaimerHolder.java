/*
 * Ends the old session once a login has gone through, and runs as a one-argument suspend body. The
 * body tells the view model event 101, stops the shared media player and its tasks, resets session
 * data and empties the host's view model store. It then sets the application's wallet flag. Only
 * when the host is a MainActivity does it recreate that activity and close an enclosing
 * LoginBottomSheet.
 */
package login;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.LoginFragment;

import app.avatar.ExoPlayerUtils;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs after a login made over the app (LoginNavigationAction kind 1, once the socket is
 * connected): as SignupCompletionCoroutine does for the sign-up screen, the previous session is
 * torn down and the host activity restarts.
 */
public final class DisclaimerHolder extends SuspendLambda implements Function1<Object, Object> {
    public final LoginFragment fragment;

    public DisclaimerHolder(LoginFragment fragment, Continuation continuation) {
        // Arity 1: the suspend body takes no argument besides its continuation.
        super(1, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new DisclaimerHolder(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and starts it with
        // Unit as the resume value.
        return ((DisclaimerHolder) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any teardown runs.
        ResultKt.throwOnFailure(obj);
        LoginFragment loginFragment = this.fragment;
        loginFragment.getViewModel().emitEvent(101, null);
        ExoPlayerUtils.INSTANCE.releasePlayer();
        ExoPlayerUtils.INSTANCE.cancelAllTasks();
        BaseViewModel.Companion.resetSessionData();
        ComponentActivity sessionHost = loginFragment.getSessionHost();
        if (sessionHost != null) {
            ViewModelStore viewModelStore = sessionHost.getViewModelStore();
            if (viewModelStore != null) {
                // Dropping the host's view models means the recreated activity builds new ones
                // instead of keeping the previous session's state.
                viewModelStore.clear();
            }
        }
        MainApplication.instance.isAddWalletSuccess = true;
        BaseActivity baseActivity = loginFragment.getSessionHost();
        MainActivity mainActivity = baseActivity instanceof MainActivity ? (MainActivity) baseActivity : null;
        // A host that is not a MainActivity is neither recreated nor has its login sheet closed.
        if (mainActivity != null) {
            mainActivity.recreate();
            Fragment parentFragment = loginFragment.getParentFragmentSkipNavHost();
            LoginBottomSheet loginBottomSheet = parentFragment instanceof LoginBottomSheet ? (LoginBottomSheet) parentFragment : null;
            if (loginBottomSheet != null) {
                Function0 onDismiss = loginBottomSheet.getOnDismiss();
                // The sheet's onDismiss runs before dismissAllowingStateLoss, so it still sees the
                // sheet attached.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                loginBottomSheet.dismissAllowingStateLoss();
            }
        }
        return Unit.INSTANCE;
    }
}
