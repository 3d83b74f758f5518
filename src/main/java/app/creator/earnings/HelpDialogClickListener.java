/*
 * Handles clicks in the revenue help dialog. Code 0 opens a fixed help page through an intent
 * built by WalletUtils, and every other code dismisses the dialog.
 */
package app.creator.earnings;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.webview.SupportWebViewActivity;

import app.wallet.WalletUtils;

public final class HelpDialogClickListener
        implements View.OnClickListener {

    public final int action;
    public final RevenueFragment fragment;

    public HelpDialogClickListener(
            RevenueFragment fragment,
            int action) {
        // property init
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RevenueFragment fragment = this.fragment;
        switch (action) {
            case 0 -> {
                // read static flags
                int flags = SupportWebViewActivity.DEFAULT_FLAGS;

                // open the help article
                FragmentActivity activity = fragment.requireActivity();
                String url = "https://support.app.example/hc/en-us/articles/mcn-overview";
                Intent intent = WalletUtils.createSupportIntent(activity, url);
                // The dialog is not dismissed on this path.
                fragment.startActivity(intent);
            }

            default -> {
                // close the dialog
                fragment.dismissAllowingStateLoss();
            }
        }
    }
}
