/*
 * No-argument callback passed to the fragment's dialogs and to the clipboard copy; the action
 * fixed at construction selects what it does. Actions 0 and 1 each launch a coroutine on a new
 * scope from getViewModel, RunAndNotifyCoroutine and FetchLeaveMcnCoroutine respectively. Any
 * other value shows a toast. ChannelPanelClickListener passes 0, ChannelMenuItemListener passes 1,
 * and the copy in ChannelToggleListener passes 2.
 */
package app.adapters;

import app.account.DashboardKeyProvider;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import app.channel2.FetchLeaveMcnCoroutine;
import app.channel2.RunAndNotifyCoroutine;
import app.channel2.SpaceEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelPanelCallback implements Function0 {
    public final int action;
    public final ToggleSettingsFragment panel;

    public ChannelPanelCallback(ToggleSettingsFragment toggleSettingsFragment, int i) {
        this.action = i;
        this.panel = toggleSettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ToggleSettingsFragment panel = this.panel;
        switch (this.action) {
            case 0: {
                SpaceEditViewModel viewModel = panel.getViewModel();
                DashboardKeyProvider callback = new DashboardKeyProvider(19);
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new RunAndNotifyCoroutine(viewModel, callback, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                SpaceEditViewModel viewModel = panel.getViewModel();
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, null, 63), null, new FetchLeaveMcnCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            default:
                BaseFragment.showToast(panel, panel.getString(2132020823), 0, 0, 6);
                return Unit.INSTANCE;
        }
    }
}
