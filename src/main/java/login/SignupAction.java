/*
 * Runs SignupFragment actions chosen by actionId. Case 0 opens the terms page and case 1 the
 * privacy policy. Cases 2 and 3 both go to loginWithPhoneFragment. Any other id goes to the login
 * fragment, or to oauthPhoneFragment when opened for an account switch.
 */
package login;

import com.drasavio.android.R;
import com.drasavio.android.ui.login.SignupFragment;
import com.drasavio.android.ui.webview.WebViewActivity;

import web.WebViewIntents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignupAction implements Function0 {
    public final int actionId;
    public final SignupFragment fragment;

    /**
     * ids 0 to 3 have their own cases; all other ids take the default.
     */
    public SignupAction(SignupFragment signupFragment, int i) {
        this.actionId = i;
        this.fragment = signupFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SignupFragment signupFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                List list0 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                int i = WebViewActivity.DEFAULT_FLAGS;
                // The terms and privacy cases only start an activity; they do no navigation inside
                // the fragment.
                signupFragment.startActivity(WebViewIntents.termsIntent(signupFragment.requireContext()));
                return Unit.INSTANCE;
            case 1:
                List list1 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                int i2 = WebViewActivity.DEFAULT_FLAGS;
                signupFragment.startActivity(WebViewIntents.privacyPolicyIntent(signupFragment.requireContext()));
                return Unit.INSTANCE;
            case 2:
                List list = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                signupFragment.handleRelativeNavigation(R.id.action_signupFragment_to_loginWithPhoneFragment, true);
                return Unit.INSTANCE;
            case 3:
                List list2 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // Same as case 2, so ids 2 and 3 lead to the same screen with the same flag.
                signupFragment.handleRelativeNavigation(R.id.action_signupFragment_to_loginWithPhoneFragment, true);
                return Unit.INSTANCE;
            default:
                List list3 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                int i3 = R.id.action_signupFragment_to_loginFragment;
                boolean z = false;
                // Opened over the app (isFromSwitchAccount) this goes to oauthPhoneFragment with the flag false; otherwise to
                // the login fragment with the flag true. Both checks must read the same state for
                // the pair to match.
                if (signupFragment.getArgs().isFromSwitchAccount) {
                    i3 = R.id.oauthPhoneFragment;
                }
                if (!signupFragment.getArgs().isFromSwitchAccount) {
                    z = true;
                }
                signupFragment.handleRelativeNavigation(i3, z);
                return Unit.INSTANCE;
        }
    }
}
