/*
 * A one-shot suspend block that refreshes the donation settings fragment's UI. It then either
 * opens the channel tabs dialog or hides the card view, depending on a flag fixed at construction.
 * create copies the three captured values into a new instance, and invoke runs that instance at
 * once.
 */
package app.payout;

import android.view.View;
import app.account.DashboardKeyProvider;
import app.channel2.ChannelTabsFragment;
import app.ui.binding.DialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class VisibilityUpdateSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final boolean showChannelTabs;
    public final SpaceDonationSettingsFragment fragment;
    public final DialogBinding binding;

    public VisibilityUpdateSuspend(SpaceDonationSettingsFragment donationFragment, boolean showChannelTabs, DialogBinding dialogBinding, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.fragment = donationFragment;
        this.showChannelTabs = showChannelTabs;
        this.binding = dialogBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        SpaceDonationSettingsFragment donationFragment = this.fragment;
        boolean showChannelTabs = this.showChannelTabs;
        DialogBinding dialogBinding = this.binding;
        return new VisibilityUpdateSuspend(donationFragment, showChannelTabs, dialogBinding, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((VisibilityUpdateSuspend) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SpaceDonationSettingsFragment donationFragment = this.fragment;
        // refreshUi runs first in both branches, before any dialog opens or the card is hidden.
        donationFragment.refreshUi();
        if (this.showChannelTabs) {
            DashboardKeyProvider dashboardKeyProvider = new DashboardKeyProvider(18);
            ChannelTabsFragment channelTabsFragment = new ChannelTabsFragment();
            // The callback is set before showSafely, so it is already attached when the dialog
            // appears.
            channelTabsFragment.setCallback(dashboardKeyProvider);
            // The tag is derived from the ChannelTabsFragment class, so every show uses the same
            // tag.
            channelTabsFragment.showSafely(donationFragment.getChildFragmentManager(), app.util.ClassTags.tagOf(Reflection.getOrCreateKotlinClass(ChannelTabsFragment.class)));
        } else {
            // When the flag is false, the card is set to GONE no matter what visibility the
            // list-driven update set earlier.
            this.binding.cardView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
