/*
 * Handles the two buttons of EndLiveFragment, chosen by kind. Kind 0 opens a report dialog for the
 * event's code; any other kind pops the navigation back stack and then, when the host is
 * MainActivity, opens the channel's detail screen. Missing models and null fields fall back to the
 * empty string before they are passed on.
 */
package app.channel;

import android.view.View;

import app.base.BaseActivity;
import app.report.ReportDialogFragment;

import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.live.watchLive.EndLiveFragment;

import androidx.navigation.NavController;
import app.util5.DateFormatter;

public final class EndLiveClickListener implements View.OnClickListener {

    public final int kind;
    public final EndLiveFragment fragment;

    public EndLiveClickListener(EndLiveFragment fragment, int mode) {
        this.kind = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String text;
        switch (this.kind) {
            case 0:
                EndLiveFragment endLiveFragment = this.fragment;
                int i = EndLiveFragment.DEFAULT_VALUE;
                int i2 = ReportDialogFragment.NO_FLAG;
                EventModel eventModel = endLiveFragment.getEventModel();
                // Short-circuit: getCode is called only when the event model exists, and a null
                // model or a null code both give an empty code.
                if (eventModel == null || (text = eventModel.getCode()) == null) {
                    text = "";
                }
                DateFormatter.newReportDialog(text, Boolean.FALSE, () -> kotlin.Unit.INSTANCE)
                        .showIn(this.fragment.getChildFragmentManager());
                return;
            default:
                EndLiveFragment liveFragment = this.fragment;
                int i3 = EndLiveFragment.DEFAULT_VALUE;
                NavController actionSheet = liveFragment.getNavController();
                // Pops back to and including the given destination id before navigating; the step
                // is skipped when there is no nav controller.
                if (actionSheet != null) {
                    actionSheet.popBackStack(2131362998, true);
                }
                // The detail screen can only be opened through MainActivity; under any other host,
                // or none, the click ends after the pop.
                BaseActivity activity = liveFragment.getSessionHost();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    ChannelInformModel channelModel = liveFragment.getChannelModel();
                    // Same fallback for the slug: a missing channel model or a null slug sends an
                    // empty slug.
                    if (channelModel == null || (text = channelModel.getSlug()) == null) {
                        text = "";
                    }
                    mainActivity.openChannelDetail(text, null, false, null);
                    return;
                } else {
                    return;
                }
        }
    }
}
