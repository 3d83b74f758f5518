/*
 * A Function0 bound to LuckyNumberHomeVNFragment. When view1 is 0, it calls selectRegion on the
 * fragment's ConfigLoader with the stored region if isRefreshPending is set, and returns Unit. Any
 * other value returns the fragment's parent fragment.
 */
package app.luckynumber.game;

import com.drasavio.android.game.luckynumber.LuckyNumberHomeVNFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VNFragmentAction implements Function0 {
    public final int view1;
    public final LuckyNumberHomeVNFragment fragment;

    public VNFragmentAction(LuckyNumberHomeVNFragment homeFragment, int i) {
        this.view1 = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LuckyNumberHomeVNFragment homeFragment = this.fragment;
        switch (this.view1) {
            case 0:
                int i = LuckyNumberHomeVNFragment.stability;
                ConfigLoader configLoader = homeFragment.getHomeViewModel();
                // With no pending refresh nothing is reloaded, so repeated calls cost nothing.
                if (configLoader.isRefreshPending) {
                    configLoader.selectRegion(configLoader.region);
                }
                return Unit.INSTANCE;
            default:
                int i2 = LuckyNumberHomeVNFragment.stability;
                // requireParentFragment throws IllegalStateException if this fragment has no
                // parent.
                return homeFragment.requireParentFragment();
        }
    }
}
