/*
 * Function0 bound to a subscription list page, where mode chooses what a call does. Mode 0 returns
 * the page itself, and mode 1 asks its view model for the next page. Any other mode resets lists
 * when the page is not the active one. The detail sheet receives mode 2 as its retry action.
 */
package app.membership;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.android.ui.account.menu.subscription.MySubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.TabPagerBaseBinding;

public final class FragmentAction implements Function0<Object> {
    public final int mode;
    public final SubMemberListFragment fragment;

    public FragmentAction(@NonNull SubMemberListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                return fragment;
            }
            case 1: {
                SubscriptionViewModel viewModel = fragment.getViewModel();
                viewModel.loadNextPage();
                return Unit.INSTANCE;
            }
            default:{
                // An active page changes nothing. An inactive page resets its own view model;
                // then, if its parent is MySubscriptionFragment, it selects the first tab and
                // resets the pager's current active page as well.
                if (!fragment.isActive()) {
                    fragment.getViewModel().reset();

                    Fragment parent = fragment.getParentFragment();
                    MySubscriptionFragment subscriptionFragment = null;
                    if (parent instanceof MySubscriptionFragment) {
                        subscriptionFragment = (MySubscriptionFragment) parent;
                    }

                    if (subscriptionFragment != null) {
                        TabLayout.Tab tab = ((TabPagerBaseBinding) subscriptionFragment.getBinding2()).tabLayout.getTabAt(0);
                        // A missing tab or pager adapter skips that step without failing.
                        if (tab != null) tab.select();
                        if (subscriptionFragment.getPagerAdapter() != null) {
                            subscriptionFragment.getPagerAdapter().activeFragment.getViewModel().reset();
                        }
                    }
                }

            }
        }

        return Unit.INSTANCE;
    }
}
