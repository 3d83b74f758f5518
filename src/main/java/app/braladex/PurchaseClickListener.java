/*
 * Click handler for two NewStarDialog actions, chosen by kind. Kind 0 opens a
 * PremiumDialogFragment from WalletUtils.newSpaceFragment in the dialog's child fragment manager,
 * with a DialogActionFunction of kind 1 as its callback. Any other kind records a
 * star_purchase_started analytics event. When a package is selected, it also runs
 * ReloadAndNotifyJob in the background through the view model, with a DispatchLambda carrying the
 * purchase. That run uses an UnprocessableErrorHandler that calls DialogActionFunction kind 3 on a
 * 422 error.
 */
package app.braladex;

import kotlin.collections.MapsKt;
import android.view.View;

import analytics.AnalyticsTracker;
import app.base.BaseViewModel;
import app.feed.DispatchLambda;
import app.premium.PremiumDialogFragment;
import app.wallet.WalletUtils;

import com.drasavio.android.model.ChargeCoinModel;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final NewStarDialog fragment;

    public PurchaseClickListener(NewStarDialog newStarDialog, int i) {
        this.kind = i;
        this.fragment = newStarDialog;
    }

    @Override
    public final void onClick(View view) {
        NewStarDialog dialog = this.fragment;
        int coroutineSingletons;
        switch (this.kind) {
            case 0:
                coroutineSingletons = NewStarDialog.DEFAULT_MODE;
                DialogActionFunction function = new DialogActionFunction(dialog, 1);
                int defaultIndex = PremiumDialogFragment.DEFAULT_INDEX;
                PremiumDialogFragment premiumFragment = WalletUtils.newSpaceFragment(null, null, false, function);
                premiumFragment.showDialog(dialog.getChildFragmentManager());
                break;
            default:
                Map utms = AnalyticsTracker.utmParams;
                ChargeCoinModel coinModel = dialog.chargeCoinModel;
                // With no selection, package_id is logged as the text "null", because
                // String.valueOf turns a null Integer into that string. The event is still sent
                // even though no purchase follows.
                Integer value = coinModel != null ? Integer.valueOf(coinModel.getId()) : null;
                String coinStr = String.valueOf(value);
                Pair[] pairs = {
                        new Pair("package_id", coinStr),
                        new Pair("payment_method", "iap_android")
                };
                AnalyticsTracker.INSTANCE.track("star_purchase_started", MapsKt.mapOf(pairs));
                ChargeCoinModel coinModel2 = dialog.chargeCoinModel;
                // The purchase step needs a selected row; without one, only the analytics event is
                // recorded.
                if (coinModel2 != null) {
                    BralaDexViewModel vm = dialog.getViewModel();
                    DispatchLambda purchaseAction = new DispatchLambda(18, coinModel2, dialog);
                    DialogActionFunction processAction = new DialogActionFunction(dialog, 3);
                    CoroutineScope scope = BaseViewModel.createViewModelScope(vm, false, new UnprocessableErrorHandler(processAction, null), null, 47);
                    ReloadAndNotifyJob innerJob = new ReloadAndNotifyJob(vm, purchaseAction, null);
                    BaseViewModel.launchInBackground(vm, scope, null, innerJob, 3);
                }
                break;
        }
    }
}
