package app.util;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.billing.task.CountryDetailFragment;

/**
 * Activity results of the payout screens, picked by kind. Kind 26: CountryDetailFragment's Stripe
 * onboarding (AddStripePayoutMethodActivity finishes with code 1000 once the account is connected)
 * ends the flow with a result; any other code does nothing.
 */
public final class LauncherResultHandler implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public LauncherResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 26 && result.getResultCode() == 1000) {
            ((CountryDetailFragment) this.target).dismissWithResult();
        }
    }
}
