/*
 * No-argument callback for the packages screen. Action 0 launches SubscriptionRequestTask in the
 * view model's scope with the channel slug and event code, and gives it a new StargazerAction with
 * action 1. Any other action passes null to the package-selected listener, if one is set, and then
 * closes the dialog.
 */
package app.subscription;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StargazerAction implements Function0 {
    public final MembershipPackagesFragment fragment;
    public final int action;

    public StargazerAction(MembershipPackagesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MembershipPackagesFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int initialTabIndex = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                ModerationViewModel viewModel = fragment.getViewModel();
                String channelSlug = fragment.getChannelSlug();
                // A null slug or event code becomes an empty string, so the request task always
                // gets non-null values.
                if (channelSlug == null) channelSlug = "";
                String eventCode = fragment.getEventCode();
                if (eventCode == null) eventCode = "";
                // Action 1 is the completion step: it runs the listener and closes the dialog.
                StargazerAction callback = new StargazerAction(fragment, 1);
                BuildersKt.launch(BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubscriptionRequestTask(viewModel, channelSlug, eventCode, callback, null));
                return Unit.INSTANCE;
            default:
                Function1 callback2 = fragment.getOnPackageSelected();
                if (callback2 != null) {
                    callback2.invoke(null);
                }
                fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
