/*
 * Suspend lambda that writes a number into a tab title of the parent TicketTabFragment. The
 * owner's isActiveLazy value picks the tab: the first tab gets the active label and the second the
 * expired label, each followed by a space and the number. Nothing happens when the owner's parent
 * is not a TicketTabFragment.
 */
package app.subscription;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.drasavio.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding.MainScreenBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class TabTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int pageNumber;
    public final SubscriptionListFragment owner;

    public TabTitleUpdater(SubscriptionListFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TabTitleUpdater tabTitleUpdater = new TabTitleUpdater(owner, continuation);
        // Accepts any Number and keeps only its int value, so a Long is narrowed to int.
        tabTitleUpdater.pageNumber = ((Number) value).intValue();
        return tabTitleUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        return ((TabTitleUpdater) create(Integer.valueOf(intValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        int pageNumber = this.pageNumber;
        Fragment parentFragment = owner.getParentFragment();
        // A parent of any other type, or no parent, becomes null and skips the update.
        final TicketTabFragment ticketTabFragment = (TicketTabFragment) (parentFragment instanceof TicketTabFragment ? parentFragment : null);
        if (ticketTabFragment != null) {
            boolean isActive = ((Boolean) owner.isActiveLazy.getValue()).booleanValue();
            TabLayout tabLayout = ((MainScreenBinding) ticketTabFragment.getBinding()).tabLayout;
            // For example, active with value 5 sets tab 0 to the active string followed by " 5".
            // Inactive sets tab 1 the same way with the expired string.
            if (isActive) {
                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                // getTabAt returns null when that tab does not exist, and the title is then left
                // unchanged.
                if (tabAt != null) {
                    tabAt.setText(ticketTabFragment.getString(R.string.tevi_active) + " " + pageNumber);
                }
            } else {
                TabLayout.Tab tabAt2 = tabLayout.getTabAt(1);
                if (tabAt2 != null) {
                    tabAt2.setText(ticketTabFragment.getString(R.string.tevi_expired) + " " + pageNumber);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
