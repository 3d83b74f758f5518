/*
 * A one-argument callback bound to a CountryDetailFragment whose construction-time int selects one
 * of three behaviours in invoke. Case 0 takes an AvailableMethodModel and opens a new
 * PayoutAmountFragment on the fragment's child manager. Case 1 applies a chosen MyCountryModel: it
 * shows the country's name, passes the model to the view model, clears selectedMethod and disables
 * the action button. Any other value treats the argument as a root URL string and, when it is
 * non-empty, launches AddStripePayoutMethodActivity through the fragment's activityLauncher. Every
 * branch returns Unit.INSTANCE.
 */
package app.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drasavio.android.model.AvailableMethodModel;
import com.drasavio.android.model.CountryDetailModel;
import com.drasavio.android.model.MyCountryModel;
import com.drasavio.android.ui.account.menu.mywallet.revise.AddStripePayoutMethodActivity;

import app.billing.task.CountryDetailFragment;
import app.ui.binding.ListScreenBinding5;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayoutFlowCallback implements Function1 {
    public final int $primaryMethodLabelResId;
    public final CountryDetailFragment this$0;

    public PayoutFlowCallback(CountryDetailFragment countryDetailFragment, int i) {
        this.$primaryMethodLabelResId = i;
        this.this$0 = countryDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CountryDetailFragment countryDetailFragment = this.this$0;
        switch (this.$primaryMethodLabelResId) {
            case 0:
                AvailableMethodModel it = (AvailableMethodModel) obj;
                int i = WalletFragment.defaultFlag;
                new PayoutAmountFragment().show(countryDetailFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 1:
                MyCountryModel detail = (MyCountryModel) obj;
                ListScreenBinding5 titleBinding = (ListScreenBinding5) countryDetailFragment.getBinding();
                TextView textView = titleBinding.subtitleText;
                // name starts as null, so a detail with no country clears the subtitle instead of
                // leaving the old name; the text is written only when the subtitle view exists.
                String name = null;
                if (textView != null) {
                    CountryDetailModel country = detail.getCountry();
                    if (country != null) {
                        name = country.getName();
                    }
                    textView.setText(name);
                }
                // The country reaches the view model even when subtitleText is null.
                countryDetailFragment.getViewModel().onCountrySelected(detail);
                // Clearing selectedMethod and disabling actionButton resets the method choice each
                // time the country changes.
                countryDetailFragment.selectedMethod = null;
                ListScreenBinding5 buttonBinding = (ListScreenBinding5) countryDetailFragment.getBinding();
                View view = buttonBinding.actionButton;
                if (view != null) {
                    view.setEnabled(false);
                }
                return Unit.INSTANCE;
            default:
                // The argument must be a String or the cast throws; an empty string has length 0
                // and launches nothing.
                String rootUrl = (String) obj;
                if (rootUrl.length() > 0) {
                    ActivityResultLauncher activityLauncher = countryDetailFragment.activityLauncher;
                    int flag = AddStripePayoutMethodActivity.defaultFlag;
                    Context requireContext = countryDetailFragment.requireContext();
                    Intent intent = new Intent(requireContext, AddStripePayoutMethodActivity.class);
                    Bundle bundle = new Bundle();
                    // The URL travels to the activity as the ROOT_URL extra, and the launch goes
                    // through the fragment's registered activityLauncher so its result is
                    // delivered there.
                    bundle.putString("ROOT_URL", rootUrl);
                    intent.putExtras(bundle);
                    activityLauncher.launch(intent, null);
                }
                return Unit.INSTANCE;
        }
    }
}
