/*
 * No-argument action for the create-post dialog whose kind picks one of eleven behaviours. These
 * are: returning the fragment itself, discarding or completing the draft, showing a
 * StarNotEnoughDialog, refreshing the viewer, removing the attached video, opening a picker or the
 * media launcher, opening the purchase sheet, or resubmitting the post. Other classes build it
 * with a fixed kind; for example, ShowBottomSheetLambda uses 8 and 9, and kind 9 itself builds
 * kind 10 as its success callback.
 */
package app.post2;

import android.view.View;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.drasavio.android.data.remote.body.CreatePostBody;
import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.contest.viewer.ViewerActionHandler;
import app.dialogs2.ScreenCallback;
import app.feed.ActionHandler;
import app.lifecycle.ViewModelUtils;
import factory.MediaPickerFactory;
import app.prefs.SharedPrefsStore;
import app.ui.binding.PostDetailBinding5;

public final class PostCreateActionCallback implements Function0 {

    public final int kind;
    public final FeedCreatePostDialogFragment fragment;

    public PostCreateActionCallback(FeedCreatePostDialogFragment feedCreatePostDialogFragment, int i) {
        this.kind = i;
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final Object invoke() {
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // Kind 0 returns the fragment rather than Unit, so this callback also serves as a
                // supplier of the owning fragment.
                return feedCreatePostDialogFragment;
            case 1:
                int i2 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // A fresh CreatePostBody replaces the draft on the view model before dismissing,
                // so no text or attachment is kept there.
                feedCreatePostDialogFragment.getViewModel().setCreateBody(new CreatePostBody());
                feedCreatePostDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 2:
                // Kind 2 runs the completion callback if one is set, records get-started step 2,
                // then dismisses; the default branch does the same without recording the step.
                Function0 function0 = feedCreatePostDialogFragment.getOnCompleteCallback();
                if (function0 != null) {
                    function0.invoke();
                }
                SharedPrefsStore.instance.addGetStartedStep(2);
                feedCreatePostDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 3:
                int i3 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                feedCreatePostDialogFragment.getClass();
                // The dialog is shown from a coroutine launched through ViewModelUtils that runs
                // ShowBottomSheetLambda.
                ViewModelUtils.launch(feedCreatePostDialogFragment, new ShowBottomSheetLambda(feedCreatePostDialogFragment, null));
                return Unit.INSTANCE;
            case 4:
                int i4 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                feedCreatePostDialogFragment.updateViewer();
                return Unit.INSTANCE;
            case 5:
                int i5 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // Clearing the video, the cover file and the codec title resets every
                // video-related field on the draft before the views are reset.
                feedCreatePostDialogFragment.getViewModel().getCreateBody().setVideoFile(null);
                PostDetailBinding5 postDetailBinding5 = (PostDetailBinding5) feedCreatePostDialogFragment.getBinding();
                feedCreatePostDialogFragment.getViewModel().getCreateBody().setImgCoverFile(null);
                feedCreatePostDialogFragment.getViewModel().setPendingTitle(null);
                // The player is stopped before its view is hidden and detached.
                ExoPlayer playerControl = feedCreatePostDialogFragment.getVideoPlayer();
                if (playerControl != null) {
                    playerControl.stop();
                }
                PlayerView playerView = postDetailBinding5.playerView;
                playerView.setVisibility(View.GONE);
                playerView.setPlayer(null);
                // The media views return to the empty-draft layout: the list, frame and action
                // button are hidden and the avatar is shown. handleSubmitButton then recomputes
                // the button from the cleared body.
                postDetailBinding5.recyclerList.setVisibility(View.GONE);
                postDetailBinding5.avatarImage.setVisibility(View.VISIBLE);
                postDetailBinding5.aspectRatioFrame.setVisibility(View.GONE);
                postDetailBinding5.actionButton.setVisibility(View.GONE);
                feedCreatePostDialogFragment.handleSubmitButton();
                return Unit.INSTANCE;
            case 6:
                int i6 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                PostDetailBinding5 postDetailBinding52 = (PostDetailBinding5) feedCreatePostDialogFragment.getBinding();
                // The picker's result is handled by ActionHandler kind 10, which holds the
                // fragment and the binding.
                MediaPickerFactory.createPicker(16, 9, false, new ActionHandler(10, feedCreatePostDialogFragment, postDetailBinding52), 9).show(feedCreatePostDialogFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 7:
                int i7 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // The composer's launcher picks visual media: several images, or a video (MediaUriListHandler).
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build();
                feedCreatePostDialogFragment.getMediaPickerLauncher().launch(request, null);
                return Unit.INSTANCE;
            case 8:
                FeedCreatePostDialogFragment feedCreatePostDialogFragment2 = feedCreatePostDialogFragment;
                // The balance LiveData value is cast and formatted directly, so it must already be
                // set when this runs. The sheet is tagged "post_create" and its callback is
                // ViewerActionHandler kind 10.
                ViewModelUtils.openPurchaseSheet(feedCreatePostDialogFragment2, "post_create", ((BalanceModel) feedCreatePostDialogFragment2.getViewModel().getBalance().getValue()).formatMoney(), false, false, new ViewerActionHandler(feedCreatePostDialogFragment2, 10), null, null, false, null, null);
                return Unit.INSTANCE;
            case 9:
                // Submits the body's images, as the composer's post button does; on success kind 10
                // (the default branch) completes and dismisses.
                feedCreatePostDialogFragment.getViewModel().submitPost(feedCreatePostDialogFragment.getViewModel().getCreateBody().getImageFiles(), new PostCreateActionCallback(feedCreatePostDialogFragment, 10), false, new ScreenCallback(5), new ScreenCallback(6));
                return Unit.INSTANCE;
            default:
                // Reached for kind 10 and any other value not listed above.
                Function0 function02 = feedCreatePostDialogFragment.getOnCompleteCallback();
                if (function02 != null) {
                    function02.invoke();
                }
                feedCreatePostDialogFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
