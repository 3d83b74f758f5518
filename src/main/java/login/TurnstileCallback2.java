/*
 * Runs a two-step signup flow that keeps a Facebook LoginResult. Case 0 receives a TurnstileModel
 * and shows a TurnstileFragment with its site key, giving that fragment a case-1 copy of this
 * callback. Case 1 receives a string and calls loginWithFacebook with the saved login result and
 * that string.
 */
package login;

import login.TurnstileFragment;

import com.drasavio.android.model.TurnstileModel;
import com.drasavio.android.ui.login.SignupFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileCallback2 implements Function1 {
    public final int actionId;
    public final com.facebook.login.LoginResult loginResult;
    public final SignupFragment fragment;

    public TurnstileCallback2(SignupFragment signupFragment, com.facebook.login.LoginResult y_2Var, int i) {
        this.actionId = i;
        this.fragment = signupFragment;
        this.loginResult = y_2Var;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String siteKey;
        com.facebook.login.LoginResult y_2Var = this.loginResult;
        SignupFragment signupFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                // A null model still opens the fragment, with a null site key.
                if (turnstileModel != null) {
                    siteKey = turnstileModel.getSiteKey();
                } else {
                    siteKey = null;
                }
                // The new callback keeps the same fragment and login result, so the second step
                // uses what the first was built with.
                TurnstileFragment.newInstance(siteKey, new TurnstileCallback2(signupFragment, y_2Var, 1)).show(signupFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                // Any id other than 0 treats the argument as a string, and a different type fails
                // the cast.
                String str = (String) obj;
                signupFragment.loginWithFacebook(y_2Var, str);
                return Unit.INSTANCE;
        }
    }
}
