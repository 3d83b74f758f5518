package app.payout;

import app.account.DashboardKeyProvider;
import app.channel2.ChannelTabsFragment;
import app.ui.binding.DialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * One-shot suspend step. It refreshes the UI, then either opens the channel tabs dialog or hides
 * the card.
 */
public final class VisibilityUpdateSuspend extends Ae.j implements Function1 {
    public final boolean showChannelTabs;
    public final DonationFragment fragment;
    public final DialogBinding binding;

    public VisibilityUpdateSuspend(DonationFragment donationFragment, boolean showChannelTabs, DialogBinding dialogBinding, ye.c_2 continuation) {
        super(1, continuation);
        this.fragment = donationFragment;
        this.showChannelTabs = showChannelTabs;
        this.binding = dialogBinding;
    }

    @Override
    public final ye.c_2 create(ye.c_2 continuation) {
        DonationFragment donationFragment = this.fragment;
        boolean showChannelTabs = this.showChannelTabs;
        DialogBinding dialogBinding = this.binding;
        return new VisibilityUpdateSuspend(donationFragment, showChannelTabs, dialogBinding, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy bound to the given continuation, so one instance is never
        // resumed twice.
        return ((VisibilityUpdateSuspend) create((ye.c_2) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        DonationFragment donationFragment = this.fragment;
        donationFragment.refreshUi();
        if (this.showChannelTabs) {
            DashboardKeyProvider dashboardKeyProvider = new DashboardKeyProvider(18);
            ChannelTabsFragment channelTabsFragment = new ChannelTabsFragment();
            channelTabsFragment.onTabSelected = dashboardKeyProvider;
            // The tag comes from the class, so showSafely can tell when the tabs dialog is already
            // shown.
            channelTabsFragment.showSafely(donationFragment.getChildFragmentManager(), a6.g_2.I(Reflection.getOrCreateKotlinClass(ChannelTabsFragment.class)));
        } else {
            // Value 8 is View.GONE, so the card takes no layout space.
            this.binding.cardView.setVisibility(8);
        }
        return Unit.a;
    }
}
