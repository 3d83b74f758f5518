/*
 * A three-argument callback run after a purchase. Every mode ignores the Integer, the Long and the
 * product package it receives, and asks the fragment's view model to refresh its ads cache. The
 * casts still run, so arguments of the wrong type throw ClassCastException before the refresh.
 */
package app.feed7;

import com.drasavio.android.model.ProductPackageModel;

import kotlin.Unit;

public final class PurchaseCallback implements kotlin.jvm.functions.Function3 {
    /**
     * The mode does not change the outcome, since all three branches do the same work.
     * MainClickListener creates this callback with mode 0.
     */
    public final int mode;
    public final ViewerHomeFragment fragment;
    public PurchaseCallback(ViewerHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackage = (ProductPackageModel) obj3;
                ViewerHomeFragment viewerHomeFragment = this.fragment;
                int i = ViewerHomeFragment.DEFAULT_POSITION;
                viewerHomeFragment.getViewModel().refreshAdsCache();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackage2 = (ProductPackageModel) obj3;
                ViewerHomeFragment viewerHomeFragment2 = this.fragment;
                int i2 = ViewerHomeFragment.DEFAULT_POSITION;
                viewerHomeFragment2.getViewModel().refreshAdsCache();
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                ProductPackageModel productPackage3 = (ProductPackageModel) obj3;
                ViewerHomeFragment viewerHomeFragment3 = this.fragment;
                int i3 = ViewerHomeFragment.DEFAULT_POSITION;
                viewerHomeFragment3.getViewModel().refreshAdsCache();
                return Unit.INSTANCE;
            }
        }
    }
}
