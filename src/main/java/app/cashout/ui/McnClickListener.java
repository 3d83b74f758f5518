/*
 * Click listener for a PppInfoFragment whose behaviour is chosen by mode. Mode 0 dismisses the
 * dialog; any other value starts a support-article intent built by WalletUtils.
 */
package app.cashout.ui;

import android.view.View;


import app.wallet.WalletUtils;

public final class McnClickListener implements View.OnClickListener {
    public final int mode;
    public final PppInfoFragment this$0;

    public McnClickListener(PppInfoFragment pppInfoFragment, int mode) {
        this.mode = mode;
        this.this$0 = pppInfoFragment;
    }

    @Override
    public final void onClick(View it) {
        PppInfoFragment pppInfoFragment = this.this$0;
        switch (mode) {
            case 0:
                {
                    // Allowing state loss lets the dismissal go through even after the fragment's
                    // state has been saved.
                    pppInfoFragment.dismissAllowingStateLoss();
                    return;
                }
            default:
                {
                    // requireActivity throws if the fragment is not attached, so this branch needs
                    // an attached fragment.
                    pppInfoFragment.startActivity(WalletUtils.createSupportIntent(pppInfoFragment.requireActivity(),
                            "https://support.example/hc/en-us/articles/multi-channel-network-overview"));
                    return;
                }
        }
    }
}
