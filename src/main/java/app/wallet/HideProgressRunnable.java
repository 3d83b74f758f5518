/*
 * A Runnable bound to a WalletFragment that hides the subtitleText view of the fragment's
 * SettingsScreenBinding3 binding. The int given at construction picks the branch. Case 0 wraps the
 * work in a try/catch that logs and swallows any exception. Every other value does the same work
 * without catching, so a failure there propagates to whoever runs it.
 */
package app.wallet;

import android.view.View;

import app.base.BaseDialogFragment;
import app.media.AppLogger;
import app.ui.binding.SettingsScreenBinding3;

public final class HideProgressRunnable implements Runnable {
    public final int $primaryMethodLabelResId;
    public final WalletFragment this$0;

    public HideProgressRunnable(WalletFragment walletFragment, int i) {
        this.$primaryMethodLabelResId = i;
        this.this$0 = walletFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseDialogFragment walletFragment = this.this$0;
        // Both branches end with subtitleText set to GONE, so the selector only decides whether
        // errors are caught.
        switch (this.$primaryMethodLabelResId) {
            case 0:
                int i = WalletFragment.defaultFlag;
                try {
                    View view = ((SettingsScreenBinding3) walletFragment.getBinding()).subtitleText;
                    // A null subtitleText makes the call a no-op rather than an error.
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // The failure is logged under a fixed tag and message and then dropped, so
                    // case 0 never throws out of run.
                    AppLogger.error("MyWalletDialogFragment", "Payout Request Show UI", e);
                    return;
                }
            default:
                int i2 = WalletFragment.defaultFlag;
                View view = ((SettingsScreenBinding3) walletFragment.getBinding()).subtitleText;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
