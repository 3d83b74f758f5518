/*
 * BroadcastReceiver for the post-collection viewer whose behavior is fixed by kind. Kind 0 reads
 * an event name from the event extra. For balance_change, it parses the data extra as
 * BalanceSocketResponse JSON with Moshi and pushes the amount into the view model's balance state.
 * Any other kind reads the ExoplayerUtils extra and pauses or resumes the binding's video list on
 * lifecycle notifications. It resumes only while the app's current screen reports isMain.
 */
package app.space;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.BalanceSocketResponse;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.base.ScreenKind;
import app.ui.binding.VideoFeedBinding;
import resources.ResourceUtils;

public final class PostDetailBroadcastReceiver extends BroadcastReceiver {
    /**
     * 0 selects socket-event handling; every other value selects playback lifecycle handling.
     */
    public final int kind;
    public final PostCollectionsDetailViewerActivity activity;

    public PostDetailBroadcastReceiver(PostCollectionsDetailViewerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        PostCollectionsDetailViewerActivity activity1 = activity;
        switch (kind) {
            case 0: {
                // An intent without the event extra is ignored entirely.
                String action = intent.getStringExtra("event");
                if (action != null) {
                    // The hashCode cases are only a quick filter. The equals check inside each
                    // case does the actual matching, so a different string with the same hash
                    // falls through to break.
                    switch (action.hashCode()) {
                        case 441021043:
                            if (action.equals("balance_change")) {
                                String data = intent.getStringExtra("data");
                                MoshiHelper instance = MoshiHelper.INSTANCE;
                                Object parsed;
                                // Missing or empty data skips parsing. A parse exception is logged
                                // and treated like no data, and fromJson can also return null, so
                                // a malformed payload leaves the balance unchanged.
                                if (data != null && data.length() != 0) {
                                    try {
                                        parsed = instance.getMoshiHelper().adapter(BalanceSocketResponse.class).fromJson(data);
                                    } catch (Exception e) {
                                        ResourceUtils.log("toObject: ", e.getLocalizedMessage(), "MoshiHelper");
                                        parsed = null;
                                    }
                                } else {
                                    parsed = null;
                                }
                                BalanceSocketResponse response1 = (BalanceSocketResponse) parsed;
                                if (response1 != null) {
                                    // Only the amount comes from the socket payload; the TVS
                                    // label, false and 10.0 are fixed arguments of the new
                                    // BalanceModel.
                                    PostViewModel viewModel = activity1.getViewModel();
                                    // This version's BalanceUpdateCoroutine takes a SpaceViewModel: the socket's TVS amount is set here.
                                    viewModel.getBalanceState().setValue(new BalanceModel(response1.getTvsAmount(), "TVS", false, 10.0));
                                }
                            }
                            break;
                        case 445292013:
                            if (action.equals("user_info_change")) {
                                // user info changes need no handling here
                            }
                            break;
                    }
                }
                break;
            }
            default: {
                String action = intent.getStringExtra("ExoplayerUtils");
                if (action != null) {
                    switch (action.hashCode()) {
                        case -643590229:
                            if (action.equals("NOTIFY_LIFECYCLE_PAUSE")) {
                                int i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                                // Both the binding and its videoList are null-checked, so a
                                // broadcast that arrives while neither is available does nothing.
                                VideoFeedBinding binding = (VideoFeedBinding) activity1.getBinding();
                                if (binding != null) {
                                    TeviVideoRecyclerView videoList = binding.videoList;
                                    if (videoList != null) {
                                        videoList.changePlayingState(false);
                                    }
                                }
                            }
                            break;
                        case 1584434424:
                            if (action.equals("NOTIFY_LIFECYCLE_RESUME")) {
                                var companion = MainApplication.companion;
                                // currentScreen is read when the broadcast is delivered. A null
                                // value or a non-main screen leaves playback paused, so resume
                                // happens only while the main screen is current.
                                ScreenKind screen = (ScreenKind) MainApplication.currentScreen.getValue();
                                if (screen != null && screen.isMain()) {
                                    int i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                                    VideoFeedBinding binding = (VideoFeedBinding) activity1.getBinding();
                                    if (binding != null) {
                                        TeviVideoRecyclerView videoList = binding.videoList;
                                        if (videoList != null) {
                                            videoList.changePlayingState(true);
                                        }
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
            }
        }
    }
}
