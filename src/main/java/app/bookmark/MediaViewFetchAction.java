/*
 * Drives the bookmark-unlock flow for a post shown in MediaViewActivity, with the step chosen by
 * an int code. Code 0 starts a background balance check through the activity's BookmarkViewModel,
 * using the post's price. It hands CheckBalanceAction two further instances of this class: code 1,
 * which toggles the bookmark, and code 2, which opens the star dialog. The star dialog is given a
 * MediaViewPurchaseAction code 0, which toggles the bookmark once a package is bought. The
 * position field is carried through every step so the view model can update the right list entry.
 */
package app.bookmark;

import com.bumptech.glide.LifecycleHelpers;
import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelPostModel;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.feed.media.MediaViewActivity;

import app.base.BaseViewModel;
import app.share.ModuleRegistrar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaViewFetchAction implements Function0 {
    public final int action;
    public final MediaViewActivity activity;
    public final int position;
    public final PostModel post;

    /**
     * The code is always set to 1 here, whatever the arguments, so this form only builds the
     * bookmark-toggle step.
     */
    public MediaViewFetchAction(int i, PostModel postModel, MediaViewActivity mediaViewActivity) {
        this.action = 1;
        this.activity = mediaViewActivity;
        this.position = i;
        this.post = postModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit result;
        MediaViewActivity mediaViewActivity = this.activity;
        PostModel postModel = this.post;
        int i = this.position;
        switch (this.action) {
            case 0:
                BookmarkViewModel viewModel = mediaViewActivity.getViewModel();
                Long price = postModel.getPrice();
                // A post without a price is checked with -1 instead of failing on a null Long; for
                // example, a price of 50 is passed as 50L.
                long longValue = price != null ? price.longValue() : -1L;
                // Both continuations are built before the launch and carry the same position and
                // post. CheckBalanceAction decides which of them runs.
                MediaViewFetchAction mediaViewFetchAction = new MediaViewFetchAction(i, postModel, mediaViewActivity);
                MediaViewFetchAction mediaViewFetchAction2 = new MediaViewFetchAction(mediaViewActivity, postModel, i, 2);
                // The scope gets NoOpErrorHandler and ModuleRegistrar(21), and the trailing 15 and
                // 3 are the default-argument masks of these generated calls.
                BaseViewModel.launchInBackground$default(viewModel, BaseViewModel.createViewModelScope$default(viewModel, false, new NoOpErrorHandler(2, null), new ModuleRegistrar(21), 15), null, new CheckBalanceAction(viewModel, longValue, mediaViewFetchAction, mediaViewFetchAction2, null), 3);
                result = Unit.INSTANCE;
                break;
            case 1:
                // PostTrackingAction code 0 handles tracking for the post. Any message string is
                // shown through MediaViewShareAction code 1.
                mediaViewActivity.getViewModel().toggleBookmark(i, postModel, new PostTrackingAction(0, postModel), new MediaViewShareAction(mediaViewActivity, 1));
                result = Unit.INSTANCE;
                break;
            default:
                String formatMoney = ((BalanceModel) mediaViewActivity.getPostDetailViewModel().balanceFlow.getValue()).formatMoney();
                ChannelPostModel channel = postModel.getChannel();
                // Unlike MediaViewAction's star dialog, this one gets a purchase callback, so
                // buying a package goes on to toggle the bookmark at the same position.
                LifecycleHelpers.showStarDialog(mediaViewActivity, "video_fullscreen", formatMoney, new MediaViewPurchaseAction(mediaViewActivity, i, postModel, 0), channel != null ? channel.getOwnerId() : null, null, Boolean.TRUE, null, null, 844);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    /**
     * This constructor takes the code explicitly; the code-0 entry point and the star-dialog step
     * are built through it.
     */
    public MediaViewFetchAction(MediaViewActivity mediaViewActivity, PostModel postModel, int i, int i2) {
        this.action = i2;
        this.activity = mediaViewActivity;
        this.post = postModel;
        this.position = i;
    }
}
