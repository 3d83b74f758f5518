/*
 * Runs one of several actions on a NewStarDialog, chosen by the action code given at construction,
 * and can be passed around as a no-argument callback. Code 0 returns the dialog, 1 refreshes its
 * UI, 2 reports a finished stars purchase and closes the dialog, 3 opens a DialogOwner sheet as a
 * child fragment, and any other code starts the activity built by BindingAdapters.createIntent.
 * Each branch reads the dialog's fields when it runs, not when it is built.
 */
package app.braladex;

import kotlin.collections.MapsKt;
import com.drasavio.android.model.ChargeCoinModel;
import com.drasavio.android.ui.webview.WebViewActivity;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.AnalyticsTracker;
import adapters.BindingAdapters;
import kotlin.jvm.functions.Function3;
import dialogs.DialogOwner;
import app.ui.helpers.AppUtils;
import app.prefs.SharedPrefsStore;

public final class DialogActionFunction implements Function0 {
    public final int action;
    public final NewStarDialog dialog;

    public DialogActionFunction(NewStarDialog newStarDialog, int i) {
        this.action = i;
        this.dialog = newStarDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        NewStarDialog newStarDialog = this.dialog;
        switch (i) {
            case 0:
                int i1 = NewStarDialog.DEFAULT_MODE;
                return newStarDialog;
            case 1:
                int i2 = NewStarDialog.DEFAULT_MODE;
                newStarDialog.updateUi();
                return Unit.INSTANCE;
            case 2:
                // Runs the cancel callback, then onUpgradeClick with (0, 0L, null), then
                // onCloseClick with the selected model, skipping any that are null.
                Function0 function0 = newStarDialog.onCancelCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                Function3 suspendFunction3 = newStarDialog.onUpgradeClick;
                if (suspendFunction3 != null) {
                    suspendFunction3.invoke(0, 0L, null);
                }
                Function3 suspendFunction32 = newStarDialog.onCloseClick;
                if (suspendFunction32 != null) {
                    suspendFunction32.invoke(0, 0L, newStarDialog.chargeCoinModel);
                }
                // creator_id is the stored user uid and source and method are fixed strings.
                // stars_amount is the coin count as text, which String.valueOf turns into "null"
                // when there is no model or coin.
                Map map = AnalyticsTracker.utmParams;
                Long userUid = SharedPrefsStore.getUserUid();
                Pair pair = new Pair("creator_id", userUid);
                Pair pair2 = new Pair("source", "app");
                Pair pair3 = new Pair("method", "google_pay");
                ChargeCoinModel chargeCoinModel = newStarDialog.chargeCoinModel;
                String valueOf = String.valueOf(chargeCoinModel != null ? chargeCoinModel.getCoin() : null);
                Pair pair4 = new Pair("stars_amount", valueOf);
                String str = newStarDialog.targetCreatorId;
                Pair pair5 = new Pair("target_creator_id", str);
                ChargeCoinModel chargeCoinModel2 = newStarDialog.chargeCoinModel;
                String amount = chargeCoinModel2 != null ? chargeCoinModel2.getAmount() : null;
                // A missing model or amount is sent as an empty string instead of null.
                if (amount == null) {
                    amount = "";
                }
                String str2 = amount;
                Pair pair6 = new Pair("trigger_screen", newStarDialog.triggerSource);
                AnalyticsTracker.INSTANCE.track("purchased_stars", MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, new Pair("amount", str2), pair6}));
                ChargeCoinModel chargeCoinModel3 = newStarDialog.chargeCoinModel;
                String amount2 = chargeCoinModel3 != null ? chargeCoinModel3.getAmount() : null;
                if (amount2 == null) {
                    amount2 = "";
                }
                ChargeCoinModel chargeCoinModel4 = newStarDialog.chargeCoinModel;
                // Reports the same coin count and amount again, this time as a stars_purchase
                // monetization event.
                AnalyticsTracker.trackMonetizationEvent("stars_purchase", null, null, null, null, String.valueOf(chargeCoinModel4 != null ? chargeCoinModel4.getCoin() : null), null, null, amount2, 1790);
                // Dismissing comes last so the callbacks and events above read the dialog's fields
                // first; allowing state loss lets the dismiss run even after the fragment state is
                // saved.
                newStarDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 3:
                int i4 = NewStarDialog.DEFAULT_MODE;
                newStarDialog.getClass();
                // The sheet's dismiss callback is a DismissDialogAction on the sheet itself with
                // code 0, and the sheet is added to the dialog's child fragment manager under the
                // tag "javaClass".
                DialogOwner bottomSheetDialogFragment = new DialogOwner();
                bottomSheetDialogFragment.onDismissCallback = new DismissDialogAction(bottomSheetDialogFragment, 0);
                AppUtils.addFragment(bottomSheetDialogFragment, newStarDialog.getChildFragmentManager(), "javaClass");
                return Unit.INSTANCE;
            default:
                int i6 = WebViewActivity.DEFAULT_FLAGS;
                // Any code other than 0 to 3 lands here; requireContext throws if the dialog is
                // not attached.
                newStarDialog.startActivity(BindingAdapters.createIntent(newStarDialog.requireContext()));
                return Unit.INSTANCE;
        }
    }
}
