/*
 * Handles a completed package purchase, called as a three-argument Kotlin function with an
 * Integer, a Long and the purchased ProductPackageModel. The stored code decides which concrete
 * activity the saved BaseActivity is cast to. It also decides what runs next, so code and activity
 * type must match or the cast throws ClassCastException. Code 0 toggles a bookmark in
 * MediaViewActivity. Code 1 loads donation posts in PlayerViewActivityV2. Any other code refreshes
 * the post in PostPhotoViewActivity on a background scope.
 */
package app.bookmark;

import com.drasavio.android.model.PostModel;
import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;
import com.drasavio.android.ui.home.feed.video.PlayerViewActivityV2;
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity;

import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.feed5.ActivityActionHandler;
import app.minigame2.GameEventHandler;
import app.feed6.ErrorMessageCoroutine;
import app.feed6.PostPhotoCallback;
import app.feed6.PostRefreshAction;
import app.feed6.PostViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class MediaViewPurchaseAction implements Function3 {
    public final int action;
    public final BaseActivity activity;
    public final int position;
    public final PostModel post;

    /**
     * The position and post given here are reused after the purchase so the follow-up action
     * targets the same list entry.
     */
    public MediaViewPurchaseAction(BaseActivity baseActivity, int i, PostModel postModel, int i2) {
        this.action = i2;
        this.activity = baseActivity;
        this.position = i;
        this.post = postModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is cast before the switch, so a wrong type fails even before any
        // branch runs.
        ProductPackageModel purchasedPackage = (ProductPackageModel) obj3;
        switch (this.action) {
            case 0:
                // Unboxing requires the first two arguments to be a non-null Integer and Long;
                // otherwise a cast or null exception is thrown.
                int intValue = ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                PostModel postModel = this.post;
                int i = this.position;
                MediaViewActivity mediaViewActivity = (MediaViewActivity) this.activity;
                // PostTrackingAction code 1 handles tracking here, and MediaViewShareAction code 2
                // shows any resulting message as a toast-style notice.
                mediaViewActivity.getViewModel().toggleBookmark(i, postModel, new PostTrackingAction(1, postModel), new MediaViewShareAction(mediaViewActivity, 2));
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                BaseActivity baseActivity = this.activity;
                PlayerViewActivityV2 playerViewActivityV2 = (PlayerViewActivityV2) baseActivity;
                // The player's view model gets the same position and post, with PostTrackingAction
                // code 3 and an ActivityActionHandler code 3 bound to the player.
                playerViewActivityV2.getViewModel().loadDonationPosts(this.position, this.post, new PostTrackingAction(3, this.post), new ActivityActionHandler(playerViewActivityV2, 3));
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                ((Long) obj2).longValue();
                PostModel postModel2 = this.post;
                int i4 = this.position;
                PostPhotoViewActivity postPhotoViewActivity = (PostPhotoViewActivity) this.activity;
                PostViewModel viewModel = postPhotoViewActivity.getViewModel();
                PostPhotoCallback postPhotoCallback = new PostPhotoCallback(postPhotoViewActivity, 2);
                // Errors in the refresh coroutine go through ErrorMessageCoroutine to
                // PostPhotoCallback code 2 on the photo activity. PostRefreshAction gets the post,
                // the view model and the position.
                BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, new ErrorMessageCoroutine(postPhotoCallback, null), new GameEventHandler(12), 15), null, new PostRefreshAction(postModel2, viewModel, i4), 3);
                return Unit.INSTANCE;
        }
    }
}
