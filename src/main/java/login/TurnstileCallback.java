/*
 * Callback chain for a Turnstile challenge on a LoginFragment, with the step picked by index.
 * Indices 0, 1 and 3 take a TurnstileModel, show a TurnstileFragment built from its site key and
 * register a follow-up callback with index 2, 4 or 5. Those follow-ups take the token string and
 * call registerWithEmail, loginWithEmail or loginWithPhone with the stored username. Each
 * follow-up then logs the same Firebase Analytics event.
 */
package login;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.TurnstileModel;
import com.drasavio.android.ui.login.LoginFragment;


import app.feature.helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileCallback implements Function1 {
    public final int index;
    public final LoginFragment fragment;
    public final String username;

    public TurnstileCallback(LoginFragment loginFragment, String str, int i) {
        this.index = i;
        this.fragment = loginFragment;
        this.username = str;
    }

    @Override
    public final Object invoke(Object it) {
        String str = this.username;
        LoginFragment thisRef = this.fragment;
        switch (index) {
            case 0:
                TurnstileModel model2 = (TurnstileModel) it;
                // A null model still opens the dialog, with a null site key passed to newInstance.
                String str2 = model2 != null ? model2.getSiteKey() : null;
                int flags = TurnstileFragment.FLAG_NONE;
                // The follow-up keeps the same fragment and username, so the token later arrives
                // together with the value captured here.
                TurnstileFragment turnstileFragment = TurnstileFragment.newInstance(str2, new TurnstileCallback(thisRef, str, 2));
                FragmentManager childFragmentManager = thisRef.getChildFragmentManager();
                // Shown on the child fragment manager, so the dialog belongs to this fragment.
                turnstileFragment.show(childFragmentManager);
                return Unit.INSTANCE;
            case 1:
                TurnstileModel model3 = (TurnstileModel) it;
                String str3 = model3 != null ? model3.getSiteKey() : null;
                int flags2 = TurnstileFragment.FLAG_NONE;
                TurnstileFragment turnstileFragment2 = TurnstileFragment.newInstance(str3, new TurnstileCallback(thisRef, str, 4));
                FragmentManager childFragmentManager2 = thisRef.getChildFragmentManager();
                turnstileFragment2.show(childFragmentManager2);
                return Unit.INSTANCE;
            case 2:
                String it2 = (String) it;
                // The request is started before logging, so an analytics failure cannot stop it.
                thisRef.registerWithEmail(str, it2);
                // Any exception from analytics is caught and ignored, so logging cannot surface an
                // exception to the caller of invoke.
                try {
                    var companion = MainApplication.Companion;
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppHelpers.getAppContext());
                    instance.logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            case 3:
                TurnstileModel model4 = (TurnstileModel) it;
                String str4 = model4 != null ? model4.getSiteKey() : null;
                int flags3 = TurnstileFragment.FLAG_NONE;
                TurnstileFragment turnstileFragment3 = TurnstileFragment.newInstance(str4, new TurnstileCallback(thisRef, str, 5));
                FragmentManager childFragmentManager3 = thisRef.getChildFragmentManager();
                turnstileFragment3.show(childFragmentManager3);
                return Unit.INSTANCE;
            case 4:
                String it3 = (String) it;
                thisRef.loginWithEmail(str, it3);
                try {
                    var companion2 = MainApplication.Companion;
                    FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(AppHelpers.getAppContext());
                    instance2.logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            // Index 5 and any index above it land here.
            default:
                String it4 = (String) it;
                thisRef.loginWithPhone(str, it4);
                try {
                    var companion3 = MainApplication.Companion;
                    FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(AppHelpers.getAppContext());
                    instance3.logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
        }
    }
}
