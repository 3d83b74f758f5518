/*
 * Supplies the no-argument actions that LoginFragment2's dialog runs, with actionId choosing which
 * one. Cases 0 to 3 show the loading dialog when the host is a MainActivity, may navigate, and
 * then dismiss the dialog. Case 4 and the default start a web page activity and leave the dialog
 * open.
 */
package login;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import app.uri.FileUriHelper;
import web.WebViewIntents;

import com.drasavio.android.R;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginDialogAction implements Function0 {
    public final int actionId;
    public final LoginFragment2 fragment;

    /**
     * ids 0 to 4 have their own cases; any other id opens the privacy policy.
     */
    public LoginDialogAction(LoginFragment2 loginFragment2, int i) {
        this.actionId = i;
        this.fragment = loginFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavController navController;
        LoginFragment2 loginFragment2 = this.fragment;
        switch (this.actionId) {
            case 0:
                int i = LoginFragment2.DEFAULT_FLAG;
                FragmentActivity activity2 = loginFragment2.getActivity();
                // Each step looks up the MainActivity again. The lookup is null under any other
                // host, and that step is then skipped without error.
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                if (mainActivity2 != null) {
                    mainActivity2.showLoadingDialog();
                }
                FragmentActivity activity3 = loginFragment2.getActivity();
                MainActivity mainActivity3 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                if (mainActivity3 != null && (navController = mainActivity3.navController) != null) {
                    // navigate throws IllegalArgumentException if this action cannot be reached
                    // from the current destination, so the graph must be on the action's start
                    // screen.
                    navController.navigate(R.id.action_ticketBuyFragment_to_welcomeLoginFragment, new Bundle());
                }
                // Dismissal comes last, so the fragment is still attached while getActivity is
                // read above.
                loginFragment2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                int i2 = LoginFragment2.DEFAULT_FLAG;
                FragmentActivity activity5 = loginFragment2.getActivity();
                MainActivity mainActivity5 = activity5 instanceof MainActivity ? (MainActivity) activity5 : null;
                if (mainActivity5 != null) {
                    mainActivity5.showLoadingDialog();
                }
                FragmentActivity activity6 = loginFragment2.getActivity();
                MainActivity mainActivity6 = activity6 instanceof MainActivity ? (MainActivity) activity6 : null;
                if (mainActivity6 != null) {
                    // The activity's view model is synced before the navigation, which uses the
                    // arguments held by FileUriHelper.
                    mainActivity6.getViewModel().syncState();
                    navController = mainActivity6.navController;
                    if (navController != null) {
                        navController.navigate(R.id.action_welcomeLoginFragment_to_ticketBuyFragment, FileUriHelper.getInstance().getArguments());
                    }
                }
                // Only this case runs getOnCancel(), and it runs before the dismissal; the other
                // closing cases skip it.
                loginFragment2.getOnCancel().invoke();
                loginFragment2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 2:
                int i3 = LoginFragment2.DEFAULT_FLAG;
                FragmentActivity activity8 = loginFragment2.getActivity();
                MainActivity mainActivity7 = activity8 instanceof MainActivity ? (MainActivity) activity8 : null;
                if (mainActivity7 != null) {
                    mainActivity7.showLoadingDialog();
                }
                FragmentActivity activity9 = loginFragment2.getActivity();
                MainActivity mainActivity8 = activity9 instanceof MainActivity ? (MainActivity) activity9 : null;
                if (mainActivity8 != null && (navController = mainActivity8.navController) != null) {
                    navController.navigate(R.id.action_ticketBuyFragment_to_welcomeRegisterFragment, new Bundle());
                }
                loginFragment2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 3:
                int i4 = LoginFragment2.DEFAULT_FLAG;
                FragmentActivity activity11 = loginFragment2.getActivity();
                MainActivity mainActivity9 = activity11 instanceof MainActivity ? (MainActivity) activity11 : null;
                if (mainActivity9 != null) {
                    mainActivity9.showLoadingDialog();
                }
                // Shows the loading dialog and closes without navigating anywhere.
                loginFragment2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 4:
                int i5 = LoginFragment2.DEFAULT_FLAG;
                int i6 = WebViewActivity.DEFAULT_FLAGS;
                // Only starts the activity; the dialog stays open behind it.
                loginFragment2.startActivity(WebViewIntents.termsIntent(loginFragment2.requireContext()));
                return Unit.INSTANCE;
            default:
                int i7 = LoginFragment2.DEFAULT_FLAG;
                int i8 = WebViewActivity.DEFAULT_FLAGS;
                loginFragment2.startActivity(WebViewIntents.privacyPolicyIntent(loginFragment2.requireContext()));
                return Unit.INSTANCE;
        }
    }
}
