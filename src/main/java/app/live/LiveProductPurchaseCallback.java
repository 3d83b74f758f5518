/*
 * Turns a product choice on the live-info fragment into a view-model call, and always returns
 * Unit. In every mode, the first three arguments are read as an Integer, a Long and a
 * ProductPackageModel. In modes 0 and 2 the fourth argument is a Long and the callback sends a
 * gift. In mode 1 and any other mode the fourth argument is a Boolean that chooses between buying
 * the package now and requesting its purchase.
 */
package app.live;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class LiveProductPurchaseCallback implements Function4 {
    public final int mode;
    public final LiveInfoManageFragment fragment;

    public LiveProductPurchaseCallback(LiveInfoManageFragment liveInfoManageFragment, int i) {
        this.mode = i;
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LiveInfoManageFragment fragment = this.fragment;
        int mode = this.mode;
        // The first argument is unboxed in every branch, so passing null throws
        // NullPointerException.
        Integer integer = (Integer) obj;
        switch (mode) {
            case 0: {
                int i = integer;
                // The second argument is unboxed to long and must not be null. The fourth stays
                // boxed, so sendGift may receive null.
                long j = (Long) obj2;
                ProductPackageModel productPackageModel = (ProductPackageModel) obj3;
                Long l = (Long) obj4;
                int i2 = LiveInfoManageFragment.defaultFlag;
                fragment.getViewModel().sendGift(i, j, productPackageModel, l);
                return Unit.INSTANCE;
            }
            case 1: {
                int i = integer;
                long j = (Long) obj2;
                ProductPackageModel productPackageModel2 = (ProductPackageModel) obj3;
                boolean booleanValue = (Boolean) obj4;
                int i3 = LiveInfoManageFragment.defaultFlag;
                // True buys at once through purchasePackageNow, and false goes through
                // requestPackagePurchase. The flag is unboxed, so null throws.
                if (booleanValue) {
                    fragment.getViewModel().purchasePackageNow(i, j, productPackageModel2);
                } else {
                    fragment.getViewModel().requestPackagePurchase(i, j, productPackageModel2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int i = integer;
                long j = (Long) obj2;
                ProductPackageModel productPackageModel3 = (ProductPackageModel) obj3;
                Long l2 = (Long) obj4;
                int i4 = LiveInfoManageFragment.defaultFlag;
                // Mode 2 makes the same sendGift call as mode 0.
                fragment.getViewModel().sendGift(i, j, productPackageModel3, l2);
                return Unit.INSTANCE;
            }
            default: {
                int i = integer;
                long j = (Long) obj2;
                ProductPackageModel productPackageModel4 = (ProductPackageModel) obj3;
                boolean booleanValue2 = (Boolean) obj4;
                int i5 = LiveInfoManageFragment.defaultFlag;
                // The default branch matches mode 1, including the null rule for the flag.
                if (booleanValue2) {
                    fragment.getViewModel().purchasePackageNow(i, j, productPackageModel4);
                } else {
                    fragment.getViewModel().requestPackagePurchase(i, j, productPackageModel4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
