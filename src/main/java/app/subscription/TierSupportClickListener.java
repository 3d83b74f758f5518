/*
 * A click listener bound to a CreatorSubscriptionFragment. Id 0 dismisses the dialog, allowing
 * state loss. Any other id starts the activity built by WalletUtils.createSupportIntent for a
 * fixed help article on setting up membership tiers.
 */
package app.subscription;

import android.view.View;

import app.wallet.WalletUtils;

import com.drasavio.android.ui.webview.SupportWebViewActivity;

public final class TierSupportClickListener implements View.OnClickListener {
    public final int actionId;
    public final CreatorSubscriptionFragment fragment;

    public TierSupportClickListener(CreatorSubscriptionFragment creatorSubscriptionFragment, int i) {
        this.actionId = i;
        this.fragment = creatorSubscriptionFragment;
    }

    @Override
    public final void onClick(View v) {
        CreatorSubscriptionFragment this$0 = this.fragment;
        switch (this.actionId) {
            case 0:
                this$0.dismissAllowingStateLoss();
                return;
            default:
                // requireActivity throws when the fragment is not attached, so this path relies on
                // the click arriving while it is attached.
                this$0.startActivity(WalletUtils.createSupportIntent(this$0.requireActivity(),
                        "https://help.example/hc/en-us/articles/10125061274383-How-to-set-up-and-adjust-a-Membership-Tier"));
                return;
        }
    }
}
