/*
 * Click handler for the two entries of the popup menu built by ChannelPanelClickListener. Action 0
 * starts a support intent for a fixed help article from the fragment's activity. Any other value
 * shows a confirmation dialog whose callback is ChannelPanelCallback action 1, which launches
 * FetchLeaveMcnCoroutine. In both cases the popup is dismissed after the action is started.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.wallet.WalletUtils;

public final class ChannelMenuItemListener implements View.OnClickListener {
    public final int action;
    public final ToggleSettingsFragment panel;
    public final PopupWindow popup;

    public ChannelMenuItemListener(ToggleSettingsFragment toggleSettingsFragment, PopupWindow popupWindow, int i) {
        this.action = i;
        this.panel = toggleSettingsFragment;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        switch (this.action) {
            case 0: {
                Fragment fragment = this.panel;
                fragment.startActivity(WalletUtils.createSupportIntent(fragment.requireActivity(),
                        "https://help.example/articles/multi-channel-network-overview"));
                popup.dismiss();
                return;
            }
            default: {
                ToggleSettingsFragment panel = this.panel;
                panel.showDialogOnce(panel.getString(2132020859), panel.getString(2132020898), panel.getString(2132020899),
                        panel.getString(2132020816), new ChannelPanelCallback(panel, 1));
                popup.dismiss();
                return;
            }
        }
    }
}
