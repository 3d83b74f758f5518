/*
 * Three-argument callback for HomeFragment whose meaning depends on an index. Index 0 takes an
 * Integer, a Long and a product package, and only reloads the campaign view model's initial posts.
 * Any other index takes a view, a space and a Boolean, and opens a channel detail screen through
 * the fragment's launcher. It passes the space's slug and, when the Boolean is true, the space's
 * mini app URL.
 */
package app.space2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.model.SpaceModel;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;

import kotlin.jvm.functions.Function3;
import app.model2.DateRangeUtils;

import kotlin.Unit;

public final class DetailLaunchAction implements Function3 {
    public final int index;
    public final HomeFragment fragment;

    public DetailLaunchAction(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        HomeFragment fragment = this.fragment;
        switch (this.index) {
            // The Integer and the Long are unboxed only to check them. A wrong type throws
            // ClassCastException and a null throws NullPointerException before the reload starts.
            case 0: {
                ((Integer) first).intValue();
                ((Long) second).longValue();
                ProductPackageModel productPackage = (ProductPackageModel) third;
                int flag = HomeFragment.DEFAULT_FLAG;
                fragment.getCampaignViewModel().loadInitialPosts();
                return Unit.INSTANCE;
            }
            case 1:
            default: {
                View view = (View) first;
                SpaceModel space = (SpaceModel) second;
                boolean openMiniApp = ((Boolean) third).booleanValue();
                int flag = HomeFragment.DEFAULT_FLAG;
                fragment.getClass();
                flag = DetailChannelV2Activity.DEFAULT_FLAG;
                FragmentActivity activity = fragment.requireActivity();
                String value;
                // A null space gives an empty slug instead of null, so the intent builder always
                // receives a string.
                if (space != null) {
                    value = space.getSlug();
                } else {
                    value = null;
                }

                String slug = value;
                if (value == null) {
                    slug = "";
                }

                // The mini app URL is only passed on when the mini app entry was tapped
                if (openMiniApp && space != null) {
                    value = space.getMiniAppUrl();
                } else {
                    value = null;
                }

                // For a space with slug abc, openMiniApp true gives abc plus that space's mini app
                // URL, and false gives abc with a null URL. The null and false arguments are
                // fixed.
                Intent intent = DateRangeUtils.buildChannelIntent(activity, slug, null, false, value);
                // The intent goes through the fragment's permissionLauncher, so the result returns
                // to whatever callback that launcher was registered with.
                fragment.permissionLauncher.launch(intent, null);
                return Unit.INSTANCE;
            }
        }
    }
}
