/*
 * Runs after a login to refresh data and move the user on, with the action code choosing where to
 * go. Every branch first calls refreshData, then branches on whether the login state shows the app
 * bar. Without the app bar, codes 0 and 2 and the default navigate relative to the fragment, while
 * code 1 asks the main view model to refresh user data with two LoginFragmentAction callbacks.
 * With the app bar, code 2 connects the socket and then navigates through MainActivity's
 * controller, code 0 navigates without connecting, code 1 connects and launches DisclaimerHolder,
 * and the default does nothing further.
 */
package login;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.LoginFragment;

import java.util.List;

import app.actions.MainViewModel;
import app.player.LazyViewModel;
import app.lifecycle.ViewModelUtils;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginNavigationAction implements Function0 {
    /**
     * 0, 1 and 2 pick the explicit branches; every other value takes the default one.
     */
    public final int action;
    public final AuthViewModel navigation;
    public final LoginFragment fragment;

    public LoginNavigationAction(AuthViewModel authViewModel, LoginFragment loginFragment, int n) {
        this.action = n;
        this.navigation = authViewModel;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = null;
        AuthViewModel authViewModel = this.navigation;
        LoginFragment loginFragment = this.fragment;
        switch (this.action) {
            default: {
                List permissions = LoginFragment.facebookPermissions;
                // Runs before the app-bar test in every branch, so data is refreshed whether or
                // not navigation follows.
                authViewModel.refreshData();
                if (!loginFragment.getLoginState().getShowAppBar()) {
                    // Not opened over the app, it goes to a target whose id differs per action; the flag is
                    // passed to every such call.
                    loginFragment.handleRelativeNavigation(2131361936, true);
                }
                break;
            }
            case 2: {
                List permissions = LoginFragment.facebookPermissions;
                authViewModel.refreshData();
                // connectSocket runs before the host check, so the socket is connected even when
                // no navigation happens below.
                if (loginFragment.getLoginState().getShowAppBar()) {
                    ((MainViewModel) loginFragment.getVerifyViewModel().getValue()).connectSocket();
                    FragmentActivity hostActivity = loginFragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    // Navigation through the activity's controller is skipped without error when
                    // the host is not a MainActivity or its navController is still null.
                    if (mainActivity != null) {
                        NavHostController navController = mainActivity.navController;
                        if (navController != null) {
                            navController.navigate(2131361959, new Bundle());
                        }
                    }
                } else {
                    loginFragment.handleRelativeNavigation(2131361938, true);
                }
                break;
            }
            case 1: {
                List permissions = LoginFragment.facebookPermissions;
                authViewModel.refreshData();
                boolean isLoggedIn = loginFragment.getLoginState().getShowAppBar();
                LazyViewModel verifyViewModel = loginFragment.getVerifyViewModel();
                // Only the app-bar path connects the socket here; the other path hands control to
                // refreshUserData, with LoginFragmentAction codes 0 and 1 as its two callbacks.
                if (isLoggedIn) {
                    ((MainViewModel) verifyViewModel.getValue()).connectSocket();
                    ViewModelUtils.launch(loginFragment, new DisclaimerHolder(loginFragment, null));
                } else {
                    ((MainViewModel) verifyViewModel.getValue()).refreshUserData(
                            new LoginFragmentAction(loginFragment, 0), new LoginFragmentAction(loginFragment, 1));
                }
                break;
            }
            case 0: {
                List permissions = LoginFragment.facebookPermissions;
                authViewModel.refreshData();
                if (loginFragment.getLoginState().getShowAppBar()) {
                    FragmentActivity hostActivity = loginFragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    // Same silent skip as in code 2 when there is no MainActivity host or no
                    // controller yet.
                    if (mainActivity != null) {
                        NavHostController navController = mainActivity.navController;
                        if (navController != null) {
                            navController.navigate(2131361957, new Bundle());
                        }
                    }
                } else {
                    // Each code uses its own relative target: 2131361935 for code 0, 2131361938
                    // for code 2 and 2131361936 for the default.
                    loginFragment.handleRelativeNavigation(2131361935, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
