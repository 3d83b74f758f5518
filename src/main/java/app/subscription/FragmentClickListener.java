/*
 * Click handler for the membership packages screen; its behaviour is picked by an action number
 * fixed at construction. Action 0 closes the dialog. Action 1 buys the selected package, through a
 * star-price confirm dialog for stargazers or through the external buy screen otherwise. Action 2
 * shows a confirm dialog whose callback is StargazerAction with action 0. Any other action opens a
 * support page. Each branch reads the fragment and its view model at click time, so the selection
 * current at the click is the one used.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.dialog.BaseBindingFragment;
import app.chat2.DeferredAction;
import app.wallet.WalletUtils;
import com.drasavio.android.model.SubPackageNewModel;
import com.drasavio.android.ui.subscription.BecomeStargazerFragment;
import com.drasavio.android.ui.webview.SupportWebViewActivity;
import utils.TimeUtils2;

public final class FragmentClickListener implements View.OnClickListener {
    public final MembershipPackagesFragment fragment;
    /**
     * Chooses the branch in onClick: 0, 1 and 2 are handled, and every other value falls through
     * to the support page.
     */
    public final int action;

    public FragmentClickListener(MembershipPackagesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MembershipPackagesFragment memberFragment = this.fragment;
        switch (action) {
            case 0:
                int initialTabIndex = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                memberFragment.dismissAllowingStateLoss();
                return;
            case 1:
                int initialTabIndex1 = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                MembershipPackagesFragment fragment = this.fragment;
                SubPackageNewModel subPackageNewModel = fragment.getViewModel().selectedPackage;
                // With no package selected the click does nothing.
                if (subPackageNewModel != null) {
                    // The current value of the stargazer flow decides between paying in stars and
                    // the external buy flow.
                    if ((Boolean) fragment.getViewModel().isStargazer.flow.getValue()) {
                        String message = fragment.getString(2132020406, subPackageNewModel.getStarPrice());
                        String positiveButton = fragment.getString(2132020460);
                        // The confirm callback is given both the fragment and the chosen package.
                        DeferredAction callback = new DeferredAction(14, fragment, subPackageNewModel);
                        // No title: the message is the dialog's content, under its positive button's label.
                        BaseBindingFragment.showConfirmDialog(fragment, "", message, positiveButton, callback);
                    } else {
                        int zeroIndex = BecomeStargazerFragment.ZERO_INDEX;
                        Context context = fragment.requireContext();
                        String buyUrl = subPackageNewModel.getBuyUrl();
                        String channelId = fragment.getChannelId();
                        String channelSlug = fragment.getChannelSlug();
                        String eventCode = fragment.getEventCode();

                        Intent intent = new Intent(context, BecomeStargazerFragment.class);
                        // The bundle starts with the buy address and the channel id; the slug, the
                        // event code and a null required-package list are added below before the
                        // bundle is attached to the intent.
                        Bundle extras = TimeUtils2.bundleOf("ROOT_URL", buyUrl, "CHANNEL_ID", channelId);
                        extras.putString("CHANNEL_SLUG", channelSlug);
                        extras.putString("EVENT_CODE", eventCode);
                        extras.putStringArrayList("REQUIRE_PACKAGE", (java.util.ArrayList) null);
                        intent.putExtras(extras);
                        // Launched through the fragment's result launcher, so the fragment receives the result
                        // when the buy screen returns.
                        fragment.getActivityResultLauncher().launch(intent, null);
                    }
                }
                return;
            case 2:
                int initialTabIndex2 = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                MembershipPackagesFragment fragment2 = this.fragment;
                String message = fragment2.getString(2132020407);
                String positiveButton = fragment2.getString(2132020459);
                // On confirm, action 0 of StargazerAction starts the subscription request.
                StargazerAction callback = new StargazerAction(fragment2, 0);
                BaseBindingFragment.showConfirmDialog(fragment2, "", message, positiveButton, callback);
                return;
            default:
                int initialTabIndex3 = MembershipPackagesFragment.INITIAL_TAB_INDEX;
                int supportIndex = SupportWebViewActivity.DEFAULT_FLAGS;
                String helpUrl = "https://support.app.example/hc/en-us/articles/how-to-subscribe-to-a-space";
                // The intent is built from the hosting activity, and requireActivity throws if the
                // fragment is not attached at click time.
                Intent intent = WalletUtils.createSupportIntent(memberFragment.requireActivity(), helpUrl);
                memberFragment.startActivity(intent);
                return;
        }
    }
}
