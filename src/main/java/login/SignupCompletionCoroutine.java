/*
 * Ends the current session once signup finishes, run as a one-argument suspend lambda that
 * SignupStateAction launches. invokeSuspend emits an event on the fragment's view model and
 * releases the player and cancels its tasks. It then resets shared session data, clears the host
 * activity's ViewModelStore and sets a flag on the application. When the host is a MainActivity,
 * the activity is recreated, and any enclosing LoginBottomSheet runs its dismiss callback and is
 * dismissed.
 */
package login;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.SignupFragment;

import app.base.BaseActivity;
import app.base.BaseViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.avatar.ExoPlayerUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignupCompletionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SignupFragment fragment;

    public SignupCompletionCoroutine(SignupFragment signupFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = signupFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The lambda takes no input, so create needs only the continuation.
        return new SignupCompletionCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SignupCompletionCoroutine) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SignupFragment signupFragment = this.fragment;
        BaseViewModel viewModel = signupFragment.getViewModel();
        // Stays null unless the parent is a LoginBottomSheet, which gates the dismissal below.
        LoginBottomSheet loginBottomSheet = null;
        viewModel.emitEvent(101, null);
        ExoPlayerUtils.INSTANCE.releasePlayer();
        ExoPlayerUtils.INSTANCE.cancelAllTasks();
        BaseViewModel.Companion.resetSessionData();
        // Clearing the store drops every view model scoped to the host activity. The null checks
        // skip this step when the fragment has no host.
        ComponentActivity sessionHost = signupFragment.getSessionHost();
        if (sessionHost != null) {
            ViewModelStore viewModelStore = sessionHost.getViewModelStore();
            if (viewModelStore != null) {
                viewModelStore.clear();
            }
        }
        // The flag is set on the application singleton whether or not the host turns out to be a
        // MainActivity.
        MainApplication application = MainApplication.instance;
        application.isAddWalletSuccess = true;
        BaseActivity baseActivity = signupFragment.getSessionHost();
        MainActivity mainActivity = baseActivity instanceof MainActivity ? (MainActivity) baseActivity : null;
        if (mainActivity != null) {
            // The activity is recreated before the sheet is dismissed.
            mainActivity.recreate();
            Fragment parentFragment = signupFragment.getParentFragmentSkipNavHost();
            if (parentFragment instanceof LoginBottomSheet) {
                loginBottomSheet = (LoginBottomSheet) parentFragment;
            }
            if (loginBottomSheet != null) {
                // The dismiss callback runs before the sheet itself is dismissed, and is skipped
                // when none is set.
                Function0 onDismiss = loginBottomSheet.getOnDismiss();
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                // dismissAllowingStateLoss does not throw if the activity's state has already been
                // saved.
                loginBottomSheet.dismissAllowingStateLoss();
            }
        }
        return Unit.INSTANCE;
    }
}
