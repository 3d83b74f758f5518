package login;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.R;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.SignupFragment;

import app.base.BaseViewModel;

import app.player.LazyViewModel;

import androidx.navigation.NavHostController;

import app.lifecycle.ViewModelUtils;

import app.actions.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Post-auth continuation; every kind refreshes data first and then routes by the screen's
 * isFromSwitchAccount argument.
 */
public final class SignupStateAction implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final AuthViewModel viewModel;
    public final SignupFragment fragment;

    public SignupStateAction(AuthViewModel authViewModel, SignupFragment signupFragment, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
        this.fragment = signupFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SignupFragment signupFragment = this.fragment;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                baseViewModel.refreshData();
                if (signupFragment.getArgs().isFromSwitchAccount) {
                    FragmentActivity fragmentActivity = signupFragment.getActivity();
                    // Outside MainActivity, or when navController is null, no navigation happens,
                    // and this is not reported.
                    MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                    if (mainActivity != null) {
                        NavHostController actionSheet = mainActivity.navController;
                        if (actionSheet != null) {
                            actionSheet.navigate(R.id.walletFragment, new Bundle());
                        }
                    }
                } else {
                    // Otherwise the flow continues to the signup screen instead of the
                    // wallet.
                    signupFragment.handleRelativeNavigation(R.id.signupFragment, true);
                }
                return Unit.INSTANCE;
            case 1:
                baseViewModel.refreshData();
                boolean isLoginMode = signupFragment.getArgs().isFromSwitchAccount;
                LazyViewModel lazyViewModel = signupFragment.signupViewModel;
                // Opened over the app, the socket is connected before the completion coroutine
                // ends the old session; otherwise user data is refreshed with SignupAction kinds 2
                // and 3 as callbacks.
                if (isLoginMode) {
                    ((MainViewModel) lazyViewModel.getValue()).connectSocket();
                    ViewModelUtils.launch(signupFragment, new SignupCompletionCoroutine(signupFragment, null));
                } else {
                    ((MainViewModel) lazyViewModel.getValue()).refreshUserData(new SignupAction(signupFragment, 2), new SignupAction(signupFragment, 3));
                }
                return Unit.INSTANCE;
            case 2:
                baseViewModel.refreshData();
                // Opened over the app, the socket connects before the profile is shown; otherwise
                // the flow goes to verification.
                if (signupFragment.getArgs().isFromSwitchAccount) {
                    ((MainViewModel) signupFragment.signupViewModel.getValue()).connectSocket();
                    FragmentActivity fragmentActivity2 = signupFragment.getActivity();
                    MainActivity mainActivity2 = fragmentActivity2 instanceof MainActivity ? (MainActivity) fragmentActivity2 : null;
                    if (mainActivity2 != null) {
                        NavHostController actionSheet2 = mainActivity2.navController;
                        if (actionSheet2 != null) {
                            actionSheet2.navigate(R.id.profileFragment, new Bundle());
                        }
                    }
                } else {
                    signupFragment.handleRelativeNavigation(R.id.verificationFragment, true);
                }
                return Unit.INSTANCE;
            default:
                baseViewModel.refreshData();
                // Default kind only navigates when not opened over the app; otherwise it does
                // nothing after the refresh.
                if (!signupFragment.getArgs().isFromSwitchAccount) {
                    signupFragment.handleRelativeNavigation(R.id.thirdPartyEmailFragment, true);
                }
                return Unit.INSTANCE;
        }
    }
}
