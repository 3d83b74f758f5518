/*
 * No-argument callback that performs one of several login screen actions, chosen by index. Indices
 * 0 and 1 both navigate to the same destination with a true flag. Indices 2 and 3 open web pages
 * through WebViewIntents. Any other index navigates to one of two destinations, picked by the
 * login state's showAppBar.
 */
package login;

import android.content.Intent;

import com.drasavio.android.ui.login.LoginFragment;
import com.drasavio.android.ui.webview.WebViewActivity;

import java.util.List;

import web.WebViewIntents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginFragmentAction implements Function0 {
    public final LoginFragment fragment;

    /**
     * The index is fixed at construction and compared in invoke; every value above 3 takes the
     * last branch.
     */
    public LoginFragmentAction(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final LoginFragment thisRef = this.fragment;
        if (this.index != 0) {
            if (this.index != 1) {
                if (this.index != 2) {
                    if (this.index != 3) {
                        List list = LoginFragment.facebookPermissions;
                        // Example: with showAppBar true, the first destination is used with the
                        // flag false; with it false, the second destination is used with true.
                        boolean fromOnboarding = thisRef.getLoginState().getShowAppBar();
                        // The destination and the flag passed with it both follow the screen's
                        // argument, and the flag is its inverse.
                        thisRef.handleRelativeNavigation(fromOnboarding ? 2131361934 : 2131361939, !thisRef.getLoginState().getShowAppBar());
                        return Unit.INSTANCE;
                    } else {
                        List list = LoginFragment.facebookPermissions;
                        int flags = WebViewActivity.DEFAULT_FLAGS;
                        // Index 3 opens the privacy policy; index 2 the terms of service.
                        Intent intent = WebViewIntents.privacyPolicyIntent(thisRef.requireContext());
                        // requireContext throws IllegalStateException if the fragment is detached,
                        // so this must run while it is attached.
                        thisRef.startActivity(intent);
                        return Unit.INSTANCE;
                    }
                } else {
                    List list = LoginFragment.facebookPermissions;
                    int flags2 = WebViewActivity.DEFAULT_FLAGS;
                    Intent intent2 = WebViewIntents.termsIntent(thisRef.requireContext());
                    thisRef.startActivity(intent2);
                    return Unit.INSTANCE;
                }
            } else {
                List list = LoginFragment.facebookPermissions;
                this.fragment.handleRelativeNavigation(2131361937, true);
                return Unit.INSTANCE;
            }
        } else {
            List list = LoginFragment.facebookPermissions;
            this.fragment.handleRelativeNavigation(2131361937, true);
            return Unit.INSTANCE;
        }
    }

    public final int index;
}
