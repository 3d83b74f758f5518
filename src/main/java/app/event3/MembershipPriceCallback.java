/*
 * Callback for a membership purchase on the space detail sheet. It logs a membership monetization
 * event with the package's star and USD prices, dismisses the fragment and reloads the space. Both
 * kinds run the same steps, so the kind value does not change the outcome.
 */
package app.event3;

import com.drasavio.android.model.SubPackageNewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;
import androidx.camera.core.CodeMessageFormatter;
import app.base.dialog.BaseBindingFragment;

public final class MembershipPriceCallback implements Function1 {
    public final int kind;
    public final SpaceDetailFragment fragment;

    public MembershipPriceCallback(SpaceDetailFragment spaceDetailFragment, int i) {
        this.kind = i;
        this.fragment = spaceDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String starPrice;
        String starPrice2;
        switch (this.kind) {
            case 0:
                SubPackageNewModel subPackageNewModel = (SubPackageNewModel) obj;
                int i = SpaceDetailFragment.DEFAULT_POSITION;
                Map params = AnalyticsTracker.utmParams;
                // A null model or star price is tracked as an empty string. The USD price is
                // formatted with a " USD" suffix.
                AnalyticsTracker.INSTANCE.trackMonetizationEvent("membership", "", "", "", "", (subPackageNewModel == null || (starPrice2 = subPackageNewModel.getStarPrice()) == null) ? "" : starPrice2, "", "", CodeMessageFormatter.concat2(subPackageNewModel != null ? subPackageNewModel.getUsdPrice() : null, " USD"));
                // dismissAllowingStateLoss does not throw after the fragment's state has been
                // saved, unlike dismiss.
                this.fragment.dismissAllowingStateLoss();
                // The view model is read after dismissal; loadSpace launches its own coroutine in
                // a view-model scope, so the reload does not run inside this sheet.
                this.fragment.getViewModel().loadSpace();
                break;
            default:
                SubPackageNewModel subPackageNewModel2 = (SubPackageNewModel) obj;
                int i2 = SpaceDetailFragment.DEFAULT_POSITION;
                Map params2 = AnalyticsTracker.utmParams;
                // Same call as branch 0 with the same fixed arguments; only the star and USD price
                // slots carry package data.
                AnalyticsTracker.INSTANCE.trackMonetizationEvent("membership", "", "", "", "", (subPackageNewModel2 == null || (starPrice = subPackageNewModel2.getStarPrice()) == null) ? "" : starPrice, "", "", CodeMessageFormatter.concat2(subPackageNewModel2 != null ? subPackageNewModel2.getUsdPrice() : null, " USD"));
                this.fragment.dismissAllowingStateLoss();
                this.fragment.getViewModel().loadSpace();
                break;
        }
        return Unit.INSTANCE;
    }
}
