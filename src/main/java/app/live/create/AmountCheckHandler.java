/*
 * Function used by the live setup view model. Kind 0 tests whether an entered amount string is
 * below the selected currency's minimum and returns that test as a Boolean. Any other kind treats
 * its argument as a failure and launches ResetLoadingCoroutine in the lifecycle scope.
 */
package app.live.create;

import com.drasavio.android.model.CurrencyModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AmountCheckHandler implements Function1 {
    public final LiveSetupViewModel viewModel;

    public final int kind;

    public AmountCheckHandler(LiveSetupViewModel liveSetupViewModel, int i) {
        this.kind = i;
        this.viewModel = liveSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                double f = 0.0;
                // An empty or unparseable string counts as 0.0, so it is below any positive
                // minimum.
                if (str.toString().length() > 0) {
                    Double e = StringsKt.toDoubleOrNull(str);
                    if (e != null) {
                        f = e.doubleValue();
                    }
                }
                // The amount is parsed as a double, for example "0.1" becomes the same value as
                // a minimum of "0.1", which is not below it.
                CurrencyModel currencyModel = this.viewModel.getCurrency();
                String minValue;
                double minAmount;
                // With no currency or no minimum, the minimum is 0.0, so only negative amounts are
                // reported as too low. A minimum that is not a number makes parseDouble throw
                // NumberFormatException.
                if (currencyModel != null && (minValue = currencyModel.getMinValue()) != null) {
                    minAmount = Double.parseDouble(minValue);
                } else {
                    minAmount = 0.0;
                }
                // For example, "4.5" against a minimum of "5" gives 4.5 < 5.0, which is true.
                return f < minAmount;
            default:
                Throwable th = (Throwable) obj;
                LiveSetupViewModel liveSetupViewModel = this.viewModel;
                // The cast requires the view model to be a LiveSettingsViewModel; otherwise a
                // ClassCastException is thrown.
                BaseViewModel.launchInLifecycleScope(liveSetupViewModel, liveSetupViewModel, new ResetLoadingCoroutine((LiveSettingsViewModel) liveSetupViewModel, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
