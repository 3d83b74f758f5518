/*
 * Receives results for PayoutMethodFragment as a one-argument callback. Code 0 takes an
 * AvailableMethodModel and sets it on the fragment's PaymentMethodsBinding. Any other code takes a
 * URL string; when it is non-empty, it starts AddStripePayoutMethodActivity with that URL under
 * the "ROOT_URL" extra through the fragment's getCamera launcher. WalletDialogClickListener passes
 * a code-1 instance to fetchStripeLink.
 */
package app.wallet;

import android.content.Intent;
import android.os.Bundle;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import androidx.activity.result.ActivityResultLauncher;
import app.ui.binding.PaymentMethodsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutCallback implements Function1 {

    public final int action;

    public final PayoutMethodFragment fragment;

    public PayoutCallback(PayoutMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PayoutMethodFragment payoutMethodFragment = this.fragment;
        switch (this.action) {
            case 0:
                AvailableMethodModel model = (AvailableMethodModel) obj;
                int i = PayoutMethodFragment.STABLE_FLAGS;
                ((PaymentMethodsBinding) payoutMethodFragment.getBinding()).setAvailableMethod(model);
                return Unit.INSTANCE;

            default:
                // The argument must be a non-null String: a null passes the cast but fails at
                // length().
                String url = (String) obj;
                int i2 = PayoutMethodFragment.STABLE_FLAGS;
                // An empty URL opens nothing and returns quietly.
                if (url.length() > 0) {
                    ActivityResultLauncher activityLauncher = payoutMethodFragment.getCamera();
                    int i3 = AddStripePayoutMethodActivity.STABLE_FLAGS;
                    Intent intent = new Intent(payoutMethodFragment.requireContext(), AddStripePayoutMethodActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ROOT_URL", url);
                    intent.putExtras(bundle);
                    // Launched through the registered ActivityResultLauncher, so any result goes
                    // to that launcher's callback.
                    activityLauncher.launch(intent, null);
                }
                return Unit.INSTANCE;
        }
    }
}
