/*
 * Handles the two buttons of the banned-account screen, picked by kind. Kind 0 first tries to step
 * back in the fragment's own navigation and, failing that, sends the host MainActivity to the
 * login destination. Any other kind opens a support request. The listener holds no state beyond
 * the kind and the fragment it was built with.
 */
package login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.R;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.BannedAccountFragment;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import androidx.navigation.NavController;
import app.wallet.WalletUtils;

public final class BannedAccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for navigation, any other value for the support request.
     */
    public final int kind;
    public final BannedAccountFragment fragment;

    public BannedAccountClickListener(BannedAccountFragment bannedAccountFragment, int i) {
        this.kind = i;
        this.fragment = bannedAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = BannedAccountFragment.DEFAULT_FLAG;
                BannedAccountFragment bannedAccountFragment = this.fragment;
                NavController fragmentNavController = bannedAccountFragment.getNavController();
                // Without a fragment nav controller, or when navigateUp() returns true, the click does
                // nothing.
                if (fragmentNavController == null || fragmentNavController.navigateUp()) {
                    return;
                }
                FragmentActivity activity = bannedAccountFragment.getActivity();
                NavController mainNavController = null;
                // Only a MainActivity host exposes the app-level nav controller; any other
                // activity leaves it null, and the click then ends without navigating.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainNavController = mainActivity.navController;
                }
                if (mainNavController != null) {
                    Bundle bundle = new Bundle();
                    // The login screen is told it was not opened from an account switch.
                    bundle.putBoolean("isFromSwitchAccount", false);
                    mainNavController.navigate(R.id.loginFragment, bundle);
                    return;
                }
                return;
            default:
                int i2 = BannedAccountFragment.DEFAULT_FLAG;
                int i3 = SupportWebViewActivity.DEFAULT_FLAGS;
                BannedAccountFragment bannedAccountFragment2 = this.fragment;
                // The intent is built from requireActivity, which throws if the fragment is no
                // longer attached to an activity.
                bannedAccountFragment2.startActivity(WalletUtils.createSupportIntent(bannedAccountFragment2.requireActivity(), "https://support.example/hc/en-us/requests/new"));
                return;
        }
    }
}
