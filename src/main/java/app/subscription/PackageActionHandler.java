/*
 * Three-argument callback for the packages screen; it branches on an action fixed at construction.
 * Action 0 opens a purchase sheet and hands it a new handler for the same fragment and package,
 * with action 1. Any other action casts the sheet's arguments, ignores their values and asks the
 * fragment to buy the held package.
 */
package app.subscription;

import app.dialogs2.ScreenCallback;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.model.SubPackageNewModel;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.lifecycle.ViewModelUtils;

public final class PackageActionHandler implements Function3 {
    public final SubPackageNewModel packageModel;
    public final MembershipPackagesFragment fragment;
    public final int action;

    public PackageActionHandler(MembershipPackagesFragment membershipPackagesFragment, SubPackageNewModel subPackageNewModel, int i) {
        action = i;
        this.fragment = membershipPackagesFragment;
        packageModel = subPackageNewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SubPackageNewModel subPackageNewModel = packageModel;
        switch (action) {
            case 0:
                int i = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                MembershipPackagesFragment membershipPackagesFragment = this.fragment;
                // The sheet is handed a handler with action 1, so a confirm inside the sheet takes
                // the purchase branch. TRUE is the sheet's second option (its oops tile).
                ViewModelUtils.openPurchaseSheet(membershipPackagesFragment, "membership_subscription", "", null, null, new PackageActionHandler(membershipPackagesFragment, subPackageNewModel, 1), null, 0.7f, Boolean.TRUE, null, new ScreenCallback(15), 44);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                int i2 = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                // The package bought is the one captured at construction, not the product model
                // passed in by the sheet.
                this.fragment.purchasePackage(subPackageNewModel);
                return Unit.INSTANCE;
        }
    }
}
