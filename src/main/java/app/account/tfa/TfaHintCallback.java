/*
 * A no-argument callback for TFACreateHintFragment; the action fixed at construction picks one of
 * two branches. Both branches stop the fragment's session timer and pop the back stack. Action 0
 * also shows a toast first and pops inclusively to one destination. Any other value pops to a
 * different destination and leaves it on the stack.
 */
package app.account.tfa;

import androidx.navigation.NavController;

import com.drasavio.android.ui.account.menu.privacy.tfa.TFACreateHintFragment;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TfaHintCallback implements Function0 {

    public final int action;
    public final TFACreateHintFragment fragment;

    public TfaHintCallback(TFACreateHintFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TFACreateHintFragment fragment = this.fragment;
        // Only 0 is special; every other action value falls to the default branch.
        switch (action) {
            case 0:
                int defaultValue = TFACreateHintFragment.defaultValue;
                fragment.stopSessionTimer();
                BaseFragment.showToast(fragment, fragment.getString(2132023272), 1, 0, 4);
                NavController navController = fragment.getNavController();
                // With no NavController the timer is still stopped, and in case 0 the toast still
                // shows, but nothing is popped.
                if (navController != null) {
                    // true removes the named destination as well as everything above it.
                    navController.popBackStack(2131361831, true);
                }

                return Unit.INSTANCE;
            default:
                int fallbackValue = TFACreateHintFragment.defaultValue;
                fragment.stopSessionTimer();
                NavController fallbackController = fragment.getNavController();
                if (fallbackController != null) {
                    // false leaves the named destination on top of the stack.
                    fallbackController.popBackStack(2131361836, false);
                }

                return Unit.INSTANCE;
        }
    }
}
