/*
 * Click listener for PppOverviewFragment whose behaviour is chosen by mode. Mode 0 dismisses the
 * dialog; any other value routes the overview's shareable URL through MainActivity. The URL is
 * read from the current value of the summary view model's overview flow, so the click acts on the
 * overview emitted last.
 */
package app.cashout.ui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.model.PPPOverviewModel;
import com.drasavio.android.ui.MainActivity;

public final class PppOverviewClickListener implements View.OnClickListener {
    public final int mode;
    public final PppOverviewFragment this$0;

    public PppOverviewClickListener(PppOverviewFragment pppOverviewFragment, int mode) {
        this.mode = mode;
        this.this$0 = pppOverviewFragment;
    }

    @Override
    public final void onClick(View it) {
        PppOverviewFragment fragment = this.this$0;
        switch (mode) {
            case 0:
                {
                    int flags = PppOverviewFragment.styleFlags;
                    fragment.dismissAllowingStateLoss();
                    return;
                }
            default:
                {
                    int flags = PppOverviewFragment.styleFlags;
                    FragmentActivity activity = fragment.getActivity();
                    // If the host is not a MainActivity, or getActivity returns null because the
                    // fragment is detached, the click does nothing.
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        // When no overview has loaded yet, the URL string is null and the click
                        // does nothing.
                        PPPOverviewModel value = (PPPOverviewModel) ((CashOutSummaryViewModel) fragment.getSummaryViewModel()).getOverviewFlow().getValue();
                        String url = value != null ? value.getShareableURL() : null;
                        if (url != null) {
                            // The parsed URI is handed to MainActivity for routing, with false
                            // passed through as the last argument.
                            MainActivity.routeUri(mainActivity, Uri.parse(url), false);
                        }
                    }
                    return;
                }
        }
    }
}
