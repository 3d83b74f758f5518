/*
 * Coroutine block that receives a subscriber count and writes it into the matching tab title of
 * the page's parent. An active page labels tab 0 with the my-subscriptions text. An inactive page
 * labels tab 1 with the expired-list text. Each title is followed by a space and the count. It
 * works under either of two parents, SubMemberTabsFragment or MySubscriptionFragment, and each
 * uses its own binding type.
 */
package app.membership;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.android.R;
import com.drasavio.android.ui.account.menu.subscription.MySubscriptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.ui.binding.SearchTabsBinding2;
import app.ui.binding.TabPagerBaseBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class TabTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;
    public final SubMemberListFragment fragment;

    /**
     * count is set only by create, so an instance built directly would show 0.
     */
    public TabTitleUpdater(SubMemberListFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }


    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        int count = this.count;
        SubMemberListFragment fragment = this.fragment;
        // A SubMemberTabsFragment parent is read through getBinding. Any other parent is tried as
        // MySubscriptionFragment through getBinding2, and a parent of neither type changes no tab.
        if (fragment.getParentFragment() instanceof SubMemberTabsFragment) {
            Fragment parent = fragment.getParentFragment();
            SubMemberTabsFragment tabsFragment = null;
            if (parent instanceof SubMemberTabsFragment) {
                tabsFragment = (SubMemberTabsFragment) parent;
            }

            if (tabsFragment != null) {
                TabLayout tabLayout = ((SearchTabsBinding2) tabsFragment.getBinding()).tabLayout;
                if (fragment.isActive()) {
                    TabLayout.Tab tab = tabLayout.getTabAt(0);
                    // getTabAt gives null for an index past the layout's tab count, and then the
                    // title is skipped.
                    if (tab != null) {
                        // With count 5 on an active page, tab 0 reads the my-subscriptions string,
                        // a space, then 5.
                        tab.setText(tabsFragment.getString(R.string.text_my_subscriptions) + " " + count);
                    }
                } else {
                    TabLayout.Tab tab = tabLayout.getTabAt(1);
                    if (tab != null) {
                        tab.setText(tabsFragment.getString(R.string.text_expired_list) + " " + count);
                    }
                }
            }
        } else {
            Fragment parent2 = fragment.getParentFragment();
            MySubscriptionFragment subscriptionFragment = null;
            if (parent2 instanceof MySubscriptionFragment) {
                subscriptionFragment = (MySubscriptionFragment) parent2;
            }

            if (subscriptionFragment != null) {
                TabLayout tabLayout2 = ((TabPagerBaseBinding) subscriptionFragment.getBinding2()).tabLayout;
                if (fragment.isActive()) {
                    TabLayout.Tab tab2 = tabLayout2.getTabAt(0);
                    if (tab2 != null) {
                        tab2.setText(subscriptionFragment.getString(R.string.text_my_subscriptions) + " " + count);
                    }
                } else {
                    TabLayout.Tab tab2 = tabLayout2.getTabAt(1);
                    if (tab2 != null) {
                        tab2.setText(subscriptionFragment.getString(R.string.text_expired_list) + " " + count);
                    }
                }
            }
        }

        return Unit.INSTANCE;

    }

    public Continuation create(Object p1, Continuation p2) {
        TabTitleUpdater updater = new TabTitleUpdater(fragment, p2);
        // Any Number is accepted and truncated to an int, so 5L and 5.0 both give 5.
        updater.count = ((Number) p1).intValue();
        return updater;
    }

    public Object invoke(Object p1, Object p2) {
        // invoke unboxes the value to an int and create boxes it again, so the value that reaches
        // the title is unchanged.
        int value = ((Number) p1).intValue();
        Continuation continuation = (Continuation) p2;
        return ((TabTitleUpdater) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
