/*
 * A zero-argument callback bound to a CreatorSubscriptionFragment that drives tier creation in two
 * steps. Id 0 builds a CreateTierBody from the SubscriptionViewModel's name, optional description
 * and price. It then launches a job in the view model's scope that creates the package and
 * receives a new id-1 action as its completion callback. Id 1 logs the price analytics event,
 * removes pending update 1 from the tier view model, runs the fragment's onCompleted callback if
 * one is set, and dismisses the dialog.
 */
package app.subscription;

import kotlin.collections.MapsKt;
import com.drasavio.android.data.remote.body.CreateTierBody;
import com.drasavio.android.model.TierPriceModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.AnalyticsTracker;
import app.base.BaseViewModel;
import app.channel2.SpaceEditViewModel;
import kotlinx.coroutines.BuildersKt;

public final class TierFormAction implements Function0 {
    public final int actionId;
    public final CreatorSubscriptionFragment fragment;

    public TierFormAction(CreatorSubscriptionFragment creatorSubscriptionFragment, int i) {
        this.actionId = i;
        this.fragment = creatorSubscriptionFragment;
    }

    @Override
    public final Object invoke() {
        CreatorSubscriptionFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                SubscriptionViewModel subscriptionViewModel = this$0.getViewModel();
                // This id-1 action is handed to the create job as onCreated; the job decides
                // whether and when to call it.
                Function0 onCreated = new TierFormAction(this$0, 1);
                subscriptionViewModel.getClass();
                CreateTierBody createTierBody = new CreateTierBody();
                // String.valueOf turns a null name into the text "null" rather than failing.
                createTierBody.setName(String.valueOf(subscriptionViewModel.nameLive.getValue()));
                String str = (String) subscriptionViewModel.descriptionLive.getValue();
                // A null or empty description is left unset on the body.
                if (str != null && str.length() > 0) {
                    createTierBody.setDescription(String.valueOf(subscriptionViewModel.descriptionLive.getValue()));
                }
                ArrayList<TierPriceModel> prices = new ArrayList<>();
                // The USD entry is always added and carries the raw price text; as with the name,
                // a null price becomes "null".
                prices.add(new TierPriceModel(null, String.valueOf(subscriptionViewModel.priceLive.getValue()), "USD"));
                String priceText = (String) subscriptionViewModel.priceLive.getValue();
                // The second entry is added only when the price text is neither null nor empty.
                if (priceText != null && priceText.length() > 0) {
                    // The second price is the USD value times 100, formatted as a double, e.g.
                    // "10" becomes "1000.0"; commas become dots as in the price checks. Text that
                    // is not numeric throws here.
                    double price = Double.parseDouble(priceText.replace(",", ".")) * 100;
                    prices.add(new TierPriceModel(null, String.valueOf(price), "TVS"));
                }
                createTierBody.setPrices(prices);
                // launch with CoroutineStart.DEFAULT schedules the create job at once and returns
                // without waiting; the lambda ignores its scope argument.
                BuildersKt.launch(BaseViewModel.createViewModelScope(subscriptionViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CreateSubPackageJobKt.createSubPackageJob(null, subscriptionViewModel, createTierBody, onCreated, continuation));
                return Unit.INSTANCE;
            default:
                Map utmParams = AnalyticsTracker.utmParams;
                // A null price is reported as an empty string; the previous and suggested prices
                // are sent straight from the view model.
                String str2 = (String) this$0.getViewModel().priceLive.getValue();
                if (str2 == null) {
                    str2 = "";
                }
                AnalyticsTracker.INSTANCE.track("set_membership_price", MapsKt.mapOf(new Pair[]{
                        new Pair("price_stars", str2),
                        new Pair("previous_price", this$0.getViewModel().previousPrice),
                        new Pair("suggested_price", this$0.getViewModel().suggestedPrice)}));
                // Pending update 1 is removed before the completion callback runs and before the
                // dialog is dismissed.
                this$0.getTierViewModel().removePendingUpdate(1);
                Function0 function0 = this$0.getOnCompleted();
                if (function0 != null) {
                    function0.invoke();
                }
                // Dismissal comes last, after the callback. It allows state loss, so it does not
                // throw if the fragment's state has already been saved.
                this$0.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
