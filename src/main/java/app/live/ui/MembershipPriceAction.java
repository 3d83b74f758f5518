/*
 * Handles a chosen membership package for a SpaceFragment. It logs a monetization event, shows a
 * loading state and starts the subscription flow through the view model, in that order. Both kind
 * values run identical code.
 */
package app.live.ui;

import app.base.dialog.BaseBindingFragment;

import analytics.AnalyticsTracker;

import com.drasavio.android.model.SubPackageNewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MembershipPriceAction implements Function1 {
    public final int kind;
    public final SpaceFragment owner;

    public MembershipPriceAction(SpaceFragment spaceFragment, int kind) {
        this.kind = kind;
        this.owner = spaceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = null;
        SpaceFragment spaceFragment = this.owner;
        switch (this.kind) {
            case 0:
                SubPackageNewModel subPackageNewModel = (SubPackageNewModel) obj;
                Map params = AnalyticsTracker.utmParams;
                // The package may be null, in which case concat2 receives null together with the "
                // USD" suffix.
                String usdPrice = androidx.camera.core.CodeMessageFormatter.concat2(subPackageNewModel != null ? subPackageNewModel.getUsdPrice() : null, " USD");
                if (subPackageNewModel != null) {
                    str = subPackageNewModel.getStarPrice();
                }
                // The star price falls back to an empty string when the package or its star price
                // is missing, so the event always gets a non-null value in that slot.
                AnalyticsTracker.trackMonetizationEvent("membership", null, null, null, null, str != null ? str : "", null, null, usdPrice, 1790);
                spaceFragment.getClass();
                // Loading is shown before startSubscription is called, and the function returns
                // Unit at once without waiting for the subscription's outcome.
                spaceFragment.showLoading();
                spaceFragment.getViewModel().startSubscription();
                return unit;
            default:
                SubPackageNewModel subPackageNewModel2 = (SubPackageNewModel) obj;
                // Same steps as kind 0, so the two kinds cannot be told apart by their effect.
                Map params2 = AnalyticsTracker.utmParams;
                String usdPrice2 = androidx.camera.core.CodeMessageFormatter.concat2(subPackageNewModel2 != null ? subPackageNewModel2.getUsdPrice() : null, " USD");
                if (subPackageNewModel2 != null) {
                    str = subPackageNewModel2.getStarPrice();
                }
                AnalyticsTracker.trackMonetizationEvent("membership", null, null, null, null, str != null ? str : "", null, null, usdPrice2, 1790);
                spaceFragment.getClass();
                spaceFragment.showLoading();
                spaceFragment.getViewModel().startSubscription();
                return unit;
        }
    }
}
