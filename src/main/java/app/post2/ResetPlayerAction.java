/*
 * No-argument callback for the create-post dialog with two behaviours picked by kind. Kind 0 sets
 * the fragment's player on the inline player view again; PostCreateClickListener registers it when
 * opening the preview. Any other kind cancels the link preview's job, hides the preview and
 * refreshes the add-media button.
 */
package app.post2;

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.PostDetailBinding5;

public final class ResetPlayerAction implements Function0 {
    public final PostDetailBinding5 binding;
    public final FeedCreatePostDialogFragment fragment;
    public final int kind;

    public ResetPlayerAction(int i, FeedCreatePostDialogFragment feedCreatePostDialogFragment, PostDetailBinding5 postDetailBinding5) {
        this.kind = i;
        this.binding = postDetailBinding5;
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override
    public final Object invoke() {
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        PostDetailBinding5 postDetailBinding5 = this.binding;
        switch (this.kind) {
            case 0:
                int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // getVideoPlayer may return null, in which case the view is left with no player.
                postDetailBinding5.playerView.setPlayer(feedCreatePostDialogFragment.getVideoPlayer());
                return Unit.INSTANCE;
            default:
                int i2 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                TeviPreviewLinkView linkPreview = postDetailBinding5.linkPreview;
                linkPreview.cancelJob();
                linkPreview.setVisibleView(false);
                feedCreatePostDialogFragment.updateAddMediaButton();
                return Unit.INSTANCE;
        }
    }
}
