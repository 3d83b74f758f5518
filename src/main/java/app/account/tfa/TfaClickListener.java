/*
 * Click handler for the TFA fragment's buttons. Case 0 emits event 101 on the view model, 1 resets
 * the passcode body and opens the create-password screen with typeScreen 1, 2 opens it with
 * typeScreen 2, and 3 asks for confirmation before disabling two-factor auth. Any other value
 * navigates to the verify-current-password screen with typeScreen 2.
 */
package app.account.tfa;

import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;
import app.media.AppLogger;
import androidx.navigation.NavController;

import com.drasavio.android.R;
import com.drasavio.android.data.remote.body.PasscodeBody;
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAFragment;

public final class TfaClickListener implements View.OnClickListener
{
    // Selects which of the TFA screen's buttons this listener serves
    public final int kind;
    public final TFAFragment fragment;

    public TfaClickListener(TFAFragment fragment, int i)
    {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        TFAFragment fragment = this.fragment;
        switch (kind)
        {
            case 0:
            {
                int defaultValue = TFAFragment.defaultValue;
                fragment.getViewModel().emitEvent(101, null);
                return;
            }
            case 1:
            {
                int defaultValue = TFAFragment.defaultValue;
                PasscodeViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // Replacing the body before navigating makes the create-password flow start from a
                // new PasscodeBody instead of the one the view model already held.
                viewModel.passcodeBody = new PasscodeBody();
                // typeScreen 1 here, against 2 in the next case, is the only difference in what
                // the destination receives.
                fragment.handleDirectionNavigation(new ActionTfaToCreatePasswordFragment(1), false);
                return;
            }
            case 2:
            {
                int defaultValue = TFAFragment.defaultValue;
                fragment.handleDirectionNavigation(new ActionTfaToCreatePasswordFragment(2), false);
                return;
            }
            case 3:
            {
                int defaultValue = TFAFragment.defaultValue;
                // The TfaDisableLambda passed here, with kind 0, starts the removal when the
                // dialog invokes it; no removal happens on the click itself.
                fragment.showDialog(fragment.getString(R.string.disable_2fa), fragment.getString(R.string.message_want_to_disable_2fa), null, new TfaDisableLambda(fragment, 0), null);
                return;
            }
            default:
            {
                int defaultValue = TFAFragment.defaultValue;
                fragment.getClass();
                try
                {
                    NavController navController = fragment.getNavController();
                    // A null NavController skips navigation without notice; any exception from
                    // navigate is printed and logged, so the click leaves the user on the TFA
                    // screen.
                    if (navController != null)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putInt("typeScreen", 2);
                        navController.navigate(R.id.tfaVerifyCurrentPasswordFragment, bundle);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    AppLogger.error("BaseFragment", "onNavigation - navDirections", e);
                }
                return;
            }
        }
    }
}
