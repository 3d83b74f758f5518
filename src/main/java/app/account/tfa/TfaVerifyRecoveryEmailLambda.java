/*
 * Function0 callbacks for the recovery e-mail verification screen, with kind picking the step.
 * Kind 0 stops the session timer, navigates by a fixed action id and records in shared preferences
 * that TFA is on. Kind 1 shows a toast that the code was sent and pops back past the e-mail
 * verification destination. Any other kind opens the recovery e-mail screen with typeScreen 3.
 */
package app.account.tfa;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.base.BaseFragment;
import app.media.AppLogger;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import app.prefs.SharedPrefsStore;

import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyRecoveryEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TfaVerifyRecoveryEmailLambda implements Function0
{
    // Selects which step of the recovery e-mail verification this callback handles
    public final int kind;
    public final TFAVerifyRecoveryEmailFragment fragment;

    public TfaVerifyRecoveryEmailLambda(TFAVerifyRecoveryEmailFragment fragment, int i)
    {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
            case 0:
            {
                BaseFragment fragment = this.fragment;
                // The timer is stopped before navigation is requested, while this fragment is
                // still the current screen.
                fragment.stopSessionTimer();
                fragment.handleDirectionNavigation(new ActionOnlyNavDirections(2131361892), false);
                SharedPrefsStore prefsStore = SharedPrefsStore.instance;
                try
                {
                    SharedPreferences.Editor editor = prefsStore.getPreferences().edit();
                    // Sets KEY_USER_TFA to true, the opposite of what TfaDisableLambda writes; a
                    // failure here is only logged, and navigation has already been requested.
                    editor.putBoolean("KEY_USER_TFA", true);
                    editor.apply();
                }
                catch (Exception e)
                {
                    AppLogger.error("SharedPrefsHelper", "put", e);
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                TFAVerifyRecoveryEmailFragment fragment = this.fragment;
                BaseFragment.showToast(fragment, fragment.getString(R.string.verification_code_sent_successfully), 1, 0, 4);
                NavController navController = fragment.getNavController();
                if (navController != null)
                {
                    // The true argument pops tfaEmailVerificationFragment itself as well as the
                    // screens above it; a null controller skips the pop, though the toast is still
                    // shown.
                    navController.popBackStack(R.id.tfaEmailVerificationFragment, true);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                BaseFragment fragment = this.fragment;
                fragment.getClass();
                try
                {
                    NavController navController2 = fragment.getNavController();
                    if (navController2 != null)
                    {
                        Bundle bundle = new Bundle();
                        // typeScreen 3 goes under the same key that TfaRecoveryEmailFragmentArgs
                        // reads, so the destination gets 3 instead of its default 1.
                        bundle.putInt("typeScreen", 3);
                        navController2.navigate(R.id.tfaRecoveryEmailFragment, bundle);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
