/*
 * Zero-argument actions from the feed fragment. Kind 0 opens the bookmark purchase sheet with the
 * current formatted balance and a ProductPackageHandler that refreshes posts when it is called.
 * Any other kind opens PostDetailFragment for the fragment's stored channel id, with
 * PostActionHandler kind 3 as the callback, which runs the boost path.
 */
package app.home.jobs;

import com.drasavio.android.model.BalanceModel;

import app.post3.PostDetailFragment;

import app.lifecycle.ViewModelUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostBookmarkAction implements Function0 {

    public final int type;
    public final VideoFeedFragment owner;

    public PostBookmarkAction(VideoFeedFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                int defaultPage = VideoFeedFragment.DEFAULT_PAGE;
                VideoFeedFragment fragment = owner;
                String bookmarkLabel = "bookmark";
                // The balance is a snapshot of the state flow's current value and must be a
                // BalanceModel, or the cast throws.
                ViewModelUtils.openPurchaseSheet(fragment, bookmarkLabel, ((BalanceModel) fragment.getViewModel().getBalanceStateFlow().getValue()).formatMoney(), null, null, new ProductPackageHandler(fragment, 1), null, null, null, null, null, 1004);
                return Unit.INSTANCE;
            default:
                VideoFeedFragment fragment2 = owner;
                int defaultPage2 = VideoFeedFragment.DEFAULT_PAGE;
                try {
                    int id2 = PostDetailFragment.INITIAL_STATE;
                    String entityId = fragment2.getChannelId();
                    // Reads the id set by PostActionRunner kind 2; a null id becomes "".
                    String channelId = entityId == null ? "" : entityId;
                    String bookmarkTag = "bookmark";
                    PostActionHandler callback = new PostActionHandler(fragment2, 3);
                    PostDetailFragment sendDialog = PostDetailFragment.newInstance(channelId, false, null, bookmarkTag, null, callback);
                    sendDialog.showDialog(fragment2.getChildFragmentManager());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
