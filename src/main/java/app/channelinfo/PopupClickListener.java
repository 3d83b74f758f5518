/*
 * Click handler for the two buttons of the MCN options popup, with kind choosing the action. Kind
 * 0 starts the support intent for the MCN help article. Any other kind shows a learn-more dialog
 * whose confirm runs ChannelInfoAction kind 2, the leave-request coroutine. Both branches then
 * dismiss the popup, so it does not stay open behind the new screen or dialog.
 */
package app.channelinfo;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.dialog3.ConfirmBottomDialog;
import app.callback.DialogFactory;
import app.wallet.WalletUtils;

import com.drasavio.android.R;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final McnDetailFragment fragment;
    /**
     * Shared by both listeners of the same popup; each one dismisses it after acting.
     */
    public final PopupWindow popupWindow;

    public PopupClickListener(McnDetailFragment mcnDetailFragment, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.fragment = mcnDetailFragment;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment = this.fragment;
                int i2 = SupportWebViewActivity.DEFAULT_FLAGS;
                // requireActivity throws if the fragment is no longer attached; the intent points
                // at a fixed help article address.
                mcnDetailFragment.startActivity(WalletUtils.createSupportIntent(mcnDetailFragment.requireActivity(), "https://support.example/hc/en-us/articles/what-is-an-mcn"));
                this.popupWindow.dismiss();
                return;
            default:
                int i3 = McnDetailFragment.DEFAULT_CODE;
                McnDetailFragment mcnDetailFragment2 = this.fragment;
                String string = mcnDetailFragment2.getString(R.string.learn_more_about_mcn);
                String string2 = mcnDetailFragment2.getString(R.string.mcn_multi_channel_network_is_a_business_network_of_interconnected_channels_for_income_generation_and_better_leads_generation);
                ChannelInfoAction channelInfoAction = new ChannelInfoAction(mcnDetailFragment2, 2);
                FragmentManager childFragmentManager = mcnDetailFragment2.getChildFragmentManager();
                String tag = ConfirmBottomDialog.TAG;
                // The dialog is created only when none with this tag is attached, but the popup is
                // dismissed either way.
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    ConfirmBottomDialog confirmBottomDialogCreate = DialogFactory.create(string, string2, null, null);
                    // Confirming this dialog sends the leave request through ChannelInfoAction
                    // kind 2.
                    confirmBottomDialogCreate.setOnConfirm(channelInfoAction);
                    confirmBottomDialogCreate.show(mcnDetailFragment2.getChildFragmentManager(), tag);
                }
                this.popupWindow.dismiss();
                return;
        }
    }
}
