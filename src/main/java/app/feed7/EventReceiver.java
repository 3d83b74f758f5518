/*
 * Reacts to app broadcasts on behalf of the home fragment. The mode fixed at construction decides
 * whether the event extra or the player lifecycle extra is read. Each action goes through the
 * owner fragment's adapter, view model or binding, so those must be reachable when a broadcast
 * arrives. Strings are matched by their hash first and then confirmed with equals.
 */
package app.feed7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.BalanceSocketResponse;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import app.base.BaseViewModel;
import app.base.ScreenKind;
import app.ui.binding.VideoFeedBindingBase;
import resources.ResourceUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * BroadcastReceiver used by ViewerHomeFragment.
 *
 * Mode 0 dispatches on the "event" extra:
 *   - "user_info_change" -> notifyDataSetChanged on adAdapter
 *   - "live_change"      -> viewModel.loadMorePosts()
 *   - "balance_change"   -> parses "data" as BalanceSocketResponse,
 *                           then launches BalanceSyncTask on PostFeedViewModel
 * Other modes dispatch on the "ExoplayerUtils" extra:
 *   - "NOTIFY_LIFECYCLE_PAUSE"  -> videoList.changePlayingState(false)
 *   - "NOTIFY_LIFECYCLE_RESUME" -> if ScreenKind.isMain -> videoList.changePlayingState(true)
 */
public final class EventReceiver extends BroadcastReceiver {

    public final ViewerHomeFragment owner;
    /**
     * 0 selects the event-extra handling; any other value selects the player-lifecycle handling.
     */
    public final int receiverMode;

    public EventReceiver(ViewerHomeFragment owner, int receiverMode) {
        this.receiverMode = receiverMode;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object value;
        ViewerHomeFragment frag = owner;

        switch (receiverMode) {
            case 0: {
                String eventAction = intent.getStringExtra("event");
                if (eventAction != null) {
                    // The hash only picks the candidate branch; equals then confirms the exact
                    // string, so an unknown event whose hash happens to match is ignored.
                    int hash = eventAction.hashCode();
                    if (hash != -1505509789) {
                        if (hash != 441021043) {
                            if (hash == 445292013 && eventAction.equals("user_info_change")) {
                                androidx.recyclerview.widget.RecyclerView.Adapter adapter = frag.adAdapter;
                                // The ad adapter may not exist yet; then the refresh is skipped.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else if (eventAction.equals("balance_change")) {
                            String data = intent.getStringExtra("data");
                            MoshiHelper helper = MoshiHelper.INSTANCE;
                            Object parsed = null;
                            // A missing or empty data extra skips parsing and leaves parsed null,
                            // so no sync is launched.
                            if (data != null && data.length() != 0) {
                                try {
                                    parsed = helper.getMoshiHelper().adapter(BalanceSocketResponse.class).fromJson(data);
                                } catch (Exception e) {
                                    // Malformed JSON is logged as a warning and handled like
                                    // missing data instead of letting the exception escape
                                    // onReceive.
                                    ResourceUtils.logWarning("toObject: ", e.getLocalizedMessage(), "MoshiHelper");
                                    parsed = null;
                                }
                            }
                            value = parsed;
                            BalanceSocketResponse response = (BalanceSocketResponse) value;
                            if (response != null) {
                                PostFeedViewModel postVm = frag.getViewModel();
                                // Each broadcast with a valid response hands the view model a new
                                // BalanceSyncTask for that response to run in its scope.
                                BaseViewModel.launchInLifecycleScope(postVm, postVm,
                                    (Function2<Object, Object, Object>) (scope, continuation) -> new BalanceSyncTask(postVm, response).run((Continuation) continuation));
                            }
                        }
                    } else if (eventAction.equals("live_change")) {
                        frag.getViewModel().loadMorePosts();
                    }
                }
                // Null or unrecognised event values reach this point with no effect.
                return;
            }

            default: {
                String player = intent.getStringExtra("ExoplayerUtils");
                if (player != null) {
                    int hash = player.hashCode();
                    if (hash != -643590229) {
                        if (hash == 1584434424 && player.equals("NOTIFY_LIFECYCLE_RESUME")) {
                            var appScope = MainApplication.appScope;
                            ScreenKind screen = (ScreenKind) MainApplication.screenState.getValue();
                            // Playback resumes only while the app reports the main screen; a null
                            // screen state or any other screen leaves the video paused.
                            if (screen != null && screen.isMain()) {
                                VideoFeedBindingBase binding = (VideoFeedBindingBase) frag.getBinding2();
                                TeviVideoRecyclerView vl = binding.videoList;
                                // The video list can be null in this binding; then there is
                                // nothing to resume.
                                if (vl != null) {
                                    vl.changePlayingState(true);
                                }
                            }
                        }
                    } else if (player.equals("NOTIFY_LIFECYCLE_PAUSE")) {
                        // Pausing has no screen check, so playback stops whenever the video list
                        // exists.
                        VideoFeedBindingBase b2 = (VideoFeedBindingBase) frag.getBinding2();
                        TeviVideoRecyclerView vl2 = b2.videoList;
                        if (vl2 != null) {
                            vl2.changePlayingState(false);
                        }
                    }
                }
                return;
            }
        }
    }
}
