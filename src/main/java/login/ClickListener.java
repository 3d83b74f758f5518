/*
 * Routes clicks on login-screen buttons by kind: 0 navigates relative to the current screen, 1
 * opens a support request, and any other kind forwards to the view model's onButtonClicked.
 */
package login;

import android.view.View;

import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import app.wallet.WalletUtils;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFragment fragment;

    public ClickListener(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                // The destination follows the screen's argument, and the flag passed with it is its
                // inverse.
                loginFragment.handleRelativeNavigation(loginFragment.getLoginState().getShowAppBar() ? 2131361934 : 2131361939, !loginFragment.getLoginState().getShowAppBar());
                return;
            case 1:
                LoginFragment loginFragment3 = this.fragment;
                int i = SupportWebViewActivity.DEFAULT_FLAGS;
                // requireActivity throws if the fragment has been detached by the time of the
                // click.
                loginFragment3.startActivity(WalletUtils.createSupportIntent(loginFragment3.requireActivity(), "https://support.example/hc/en-us/requests/new"));
                return;
            default:
                // Every kind other than 0 and 1 lands here, so any new kind needs its own case
                // above.
                this.fragment.getViewModel().onButtonClicked();
                return;
        }
    }
}
