/*
 * Zero-argument actions for one post in the collections viewer; actionId selects the action. Id 3
 * reads the post price and launches BalanceCheckTask with id 1 and id 2 runnables for the same
 * post. Id 1 loads action settings for the post's product and passes an id 0 runnable and a
 * message callback to the view model. Id 0 records a monetization event, sets the activity result
 * and opens PostDetailFragment. Id 2 and unlisted ids show the star dialog with the formatted
 * balance, and id 4 stores the post as pending and shows the membership dialog.
 */
package app.space;

import app.actions.MainViewModel;
import app.campaign2.CallbackDispatcher;
import app.feed.post.PostViewHolderFactory;
import app.feed.ActionHandler;
import app.feed.PackageActionHandler;
import app.base.BaseViewModel;
import app.post3.PostDetailFragment;
import analytics.AnalyticsTracker;
import app.post4.ResultHandler;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.channeldetail.PostCollectionsDetailViewerActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostActionRunnable implements Function0 {
    public final int actionId;
    public final PostModel post;
    public final PostCollectionsDetailViewerActivity activity;

    public PostActionRunnable(PostModel postModel, PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, int i) {
        this.actionId = i;
        this.post = postModel;
        this.activity = postCollectionsDetailViewerActivity;
    }

    /**
     * Stores the same three fields as the first constructor with the first two arguments swapped;
     * id 1 builds with the first form and id 3 with this one.
     */
    public PostActionRunnable(PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity, PostModel postModel, int i) {
        this.actionId = i;
        this.activity = postCollectionsDetailViewerActivity;
        this.post = postModel;
    }

    @Override
    public final Object invoke() {
        String str = null;
        PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity = this.activity;
        PostModel postModel = this.post;
        switch (this.actionId) {
            case 0:
                int i = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                Map map = AnalyticsTracker.utmParams;
                String id = postModel.getId();
                // Two id strings are derived with the same empty default, and both are sent to the
                // tracker.
                if (id == null) {
                    id = "";
                }
                String id2 = postModel.getId();
                String str2 = id2 != null ? id2 : "";
                String postType = PostViewHolderFactory.getPostType(postModel);
                // The price is stringified twice through String.valueOf, so a null Long arrives as
                // the text null.
                AnalyticsTracker.INSTANCE.trackMonetizationEvent("post", id, String.valueOf(postModel.getPrice()), "", PostViewHolderFactory.getPostType(postModel), String.valueOf(postModel.getPrice()), str2, postType, "");
                // The result is set before the detail sheet opens, so it is already in place when
                // the activity finishes.
                postCollectionsDetailViewerActivity.setResult(100);
                int i2 = PostDetailFragment.INITIAL_STATE;
                String id3 = postModel.getId();
                // The detail fragment reports back through PostActionCallback id 0, which either
                // selects and launches or updates the post.
                PostDetailFragment.newInstance(id3 != null ? id3 : "", true, null, "collection", null, new PostActionCallback(postCollectionsDetailViewerActivity, 0)).show(postCollectionsDetailViewerActivity.getSupportFragmentManager());
                return Unit.INSTANCE;
            case 1:
                // The view model receives both the id 0 runnable and the message-showing callback
                // and decides which one to call.
                postCollectionsDetailViewerActivity.getChannelViewModel().loadActionSettings(postModel.getProductId(), new PostActionRunnable(postModel, postCollectionsDetailViewerActivity, 0), new PostCollectionsCallback(postCollectionsDetailViewerActivity, 1));
                return Unit.INSTANCE;
            case 2:
                PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity2 = this.activity;
                // Reads the current value of the balance flow without suspending and formats it
                // for the dialog.
                String stringFormatted = ((BalanceModel) postCollectionsDetailViewerActivity2.getViewModel().getBalanceFlow().getValue()).formatMoney();
                ChannelPostModel channel = postModel.getChannel();
                if (channel != null) {
                    str = channel.getOwnerId();
                }
                // The dialog gets the owner id of the post's channel, or null, and an
                // ActionHandler bound to this activity and post.
                com.bumptech.glide.LifecycleHelpers.showStarDialog(postCollectionsDetailViewerActivity2, "collection_list", stringFormatted, new ActionHandler(15, postCollectionsDetailViewerActivity2, postModel), str, null, Boolean.TRUE, null, null, 844);
                return Unit.INSTANCE;
            case 3:
                PostViewModel viewModel = postCollectionsDetailViewerActivity.getViewModel();
                Long price = postModel.getPrice();
                // A null price is sent to BalanceCheckTask as -1.
                long j = price != null ? price.longValue() : -1L;
                PostActionRunnable postActionRunnable = new PostActionRunnable(postCollectionsDetailViewerActivity, postModel, 1);
                PostActionRunnable postActionRunnable2 = new PostActionRunnable(postCollectionsDetailViewerActivity, postModel, 2);
                // The price and both follow-up runnables for the same post go to BalanceCheckTask
                // in one launch.
                BaseViewModel.launchIn(viewModel, BaseViewModel.createViewModelScope(viewModel, false, new ErrorNoopHandler(2, null), new ResultHandler(18), 15), null, new BalanceCheckTask(viewModel, j, postActionRunnable, postActionRunnable2, null), 3);
                return Unit.INSTANCE;
            case 4:
                int i3 = PostCollectionsDetailViewerActivity.DEFAULT_FLAG;
                // The post id is stored before the dialog opens; PostActionCallback id 1 later
                // clears it.
                postCollectionsDetailViewerActivity.setPendingId(postModel.getId());
                // The post's channel may be null here; CallbackDispatcher receives the post and
                // the activity.
                com.bumptech.glide.AppUtils.showMembershipDialog(postCollectionsDetailViewerActivity, postModel.getChannel(), new CallbackDispatcher(26, postModel, postCollectionsDetailViewerActivity));
                return Unit.INSTANCE;
            default:
                PostCollectionsDetailViewerActivity postCollectionsDetailViewerActivity3 = this.activity;
                String stringFormatted2 = ((BalanceModel) postCollectionsDetailViewerActivity3.getViewModel().getBalanceFlow().getValue()).formatMoney();
                ChannelPostModel channel2 = postModel.getChannel();
                if (channel2 != null) {
                    str = channel2.getOwnerId();
                }
                // Unlike id 2, this dialog receives a PackageActionHandler that is not tied to the
                // post.
                com.bumptech.glide.LifecycleHelpers.showStarDialog(postCollectionsDetailViewerActivity3, "collection_list", stringFormatted2, new PackageActionHandler(23), str, null, Boolean.TRUE, null, null, 844);
                return Unit.INSTANCE;
        }
    }
}
