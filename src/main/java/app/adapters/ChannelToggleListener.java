/*
 * Click handler for the settings screen with two modes, chosen by constructor argument order:
 * (fragment, binding) builds action 1 and (binding, fragment) builds action 0. Action 0 follows
 * the enable switch by swapping which view groups are shown. When the switch is off, it also sends
 * the ids of the adapter's current items to RefreshRepositoryJob. Action 1 copies the secondary
 * button's text to the clipboard, and ChannelPanelCallback action 2 then shows a toast.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.base.BaseViewModel;
import app.ui.binding.SettingsScreenBinding;
import app.channel2.RefreshRepositoryJob;
import app.channel2.SpaceEditViewModel;
import app.ui.helpers.AppUtils;
import app.liveprice.CampaignCallbacks;

import com.drasavio.android.model.ChannelPanelModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ChannelToggleListener implements View.OnClickListener {
    public final int action;
    public final ToggleSettingsFragment panel;
    public final SettingsScreenBinding binding;

    public ChannelToggleListener(ToggleSettingsFragment toggleSettingsFragment, SettingsScreenBinding settingsScreenBinding) {
        this.action = 1;
        this.panel = toggleSettingsFragment;
        this.binding = settingsScreenBinding;
    }

    public ChannelToggleListener(SettingsScreenBinding settingsScreenBinding, ToggleSettingsFragment toggleSettingsFragment) {
        this.action = 0;
        this.binding = settingsScreenBinding;
        this.panel = toggleSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SettingsScreenBinding binding = this.binding;
                CompoundButton toggle = binding.enableSwitch;
                // The email text and the enabled group follow the switch, and the disabled group
                // is shown exactly when the switch is off.
                binding.emailText.setVisibility(toggle.isChecked() ? View.VISIBLE : View.GONE);
                binding.enabledGroup.setVisibility(toggle.isChecked() ? View.VISIBLE : View.GONE);
                binding.disabledGroup.setVisibility(!toggle.isChecked() ? View.VISIBLE : View.GONE);
                if (!toggle.isChecked()) {
                    ToggleSettingsFragment panel = this.panel;
                    SpaceEditViewModel viewModel = panel.getViewModel();
                    MultiTypeAdapter adapter = panel.holder;
                    List list;
                    if (adapter != null) {
                        ArrayList items = adapter.getItems();
                        // Ids keep the adapter's order, and a null id becomes an empty string so
                        // there is one entry per item; e.g. ids "a" and null give ["a", ""].
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        list = ids;
                        for (ChannelPanelModel model : (ArrayList<ChannelPanelModel>) items) {
                            String id = model.getId();
                            if (id == null) {
                                id = "";
                            }
                            ids.add(id);
                        }
                    } else {
                        // Without an adapter the list is empty, and the check below then skips the
                        // launch.
                        list = EmptyList.INSTANCE;
                    }
                    if (!list.isEmpty()) {
                        BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, null, new CampaignCallbacks(5), 31), null,
                                new RefreshRepositoryJob(viewModel, list, null), 3);
                    }
                }
                return;
            }
            default: {
                ToggleSettingsFragment panel = this.panel;
                Context context = panel.getContext();
                // getContext returns null once the fragment is detached, and the copy and its
                // toast are then skipped.
                if (context != null) {
                    AppUtils.copyToClipboard(context, this.binding.secondaryButton.getText().toString(), new ChannelPanelCallback(panel, 2));
                }
                return;
            }
        }
    }
}
