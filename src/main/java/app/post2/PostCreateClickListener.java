/*
 * Click listener for the create-post dialog, with kind choosing what a click does. Kind 0, which
 * the two-argument constructor always uses, detaches the player from the inline view and opens
 * PostPreviewFragment; its destroy callback reattaches the player. Kind 1 clears the whole draft,
 * text included. Any other kind clears attachments and the quote but keeps the text, re-enables a
 * few controls, empties the content frame and feeds the text to the link watcher again.
 */
package app.post2;

import android.view.View;

import com.drasavio.android.data.remote.body.CreatePostBody;

import app.linkpreview.LinkTextWatcher;
import app.ui.binding.PostDetailBinding5;

public final class PostCreateClickListener implements View.OnClickListener {

    public final int kind;
    public final FeedCreatePostDialogFragment fragment;
    public final PostDetailBinding5 binding;

    public PostCreateClickListener(int i, FeedCreatePostDialogFragment feedCreatePostDialogFragment, PostDetailBinding5 postDetailBinding5) {
        this.kind = i;
        this.fragment = feedCreatePostDialogFragment;
        this.binding = postDetailBinding5;
    }

    /**
     * Equivalent to the three-argument constructor with kind 0.
     */
    public PostCreateClickListener(PostDetailBinding5 postDetailBinding5, FeedCreatePostDialogFragment feedCreatePostDialogFragment) {
        this.kind = 0;
        this.binding = postDetailBinding5;
        this.fragment = feedCreatePostDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostDetailBinding5 postDetailBinding5 = this.binding;
        FeedCreatePostDialogFragment feedCreatePostDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // The inline view releases the player before the preview opens; ResetPlayerAction
                // kind 0 sets the fragment's player on it again when the preview is destroyed.
                postDetailBinding5.playerView.setPlayer(null);
                ResetPlayerAction resetPlayerAction = new ResetPlayerAction(0, feedCreatePostDialogFragment, postDetailBinding5);
                PostPreviewFragment postPreviewFragment = new PostPreviewFragment();
                postPreviewFragment.setOnDestroyCallback(resetPlayerAction);
                postPreviewFragment.show(feedCreatePostDialogFragment.getChildFragmentManager());
                return;
            case 1:
                int i2 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                // Both clearing branches drop the codec title first, together with the video it
                // described.
                feedCreatePostDialogFragment.getViewModel().setPendingTitle(null);
                CreatePostBody createPostBody = feedCreatePostDialogFragment.getViewModel().getCreateBody();
                // Setting null text empties the field; the default branch keeps the text instead.
                postDetailBinding5.inputField.setText((CharSequence) null);
                createPostBody.setImageFiles(null);
                createPostBody.setVideoFile(null);
                createPostBody.setQuotedPost(null);
                createPostBody.setPostQuote(null);
                // The cover file is cleared only in this branch; the default branch leaves
                // imgCoverFile on the body.
                createPostBody.setImgCoverFile(null);
                postDetailBinding5.aspectRatioFrame.setVisibility(View.GONE);
                postDetailBinding5.recyclerList.setVisibility(View.GONE);
                postDetailBinding5.avatarImage.setVisibility(View.VISIBLE);
                postDetailBinding5.linkPreview.setVisibility(View.GONE);
                postDetailBinding5.titleText.setVisibility(View.GONE);
                postDetailBinding5.actionButton.setVisibility(View.GONE);
                // quotedPost must be cleared before handleSubmitButton so the submit state is
                // computed from the emptied draft.
                feedCreatePostDialogFragment.setQuotedPost(null);
                postDetailBinding5.overlayFrame.setVisibility(View.GONE);
                feedCreatePostDialogFragment.handleSubmitButton();
                return;
            default:
                int i3 = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
                feedCreatePostDialogFragment.getViewModel().setPendingTitle(null);
                CreatePostBody createPostBody2 = feedCreatePostDialogFragment.getViewModel().getCreateBody();
                createPostBody2.setImageFiles(null);
                createPostBody2.setVideoFile(null);
                createPostBody2.setQuotedPost(null);
                createPostBody2.setPostQuote(null);
                postDetailBinding5.aspectRatioFrame.setVisibility(View.GONE);
                postDetailBinding5.recyclerList.setVisibility(View.GONE);
                postDetailBinding5.avatarImage.setVisibility(View.VISIBLE);
                postDetailBinding5.linkPreview.setVisibility(View.GONE);
                postDetailBinding5.titleText.setVisibility(View.GONE);
                postDetailBinding5.actionButton.setVisibility(View.GONE);
                // These three controls are re-enabled only in this branch.
                postDetailBinding5.infoRow.setEnabled(true);
                postDetailBinding5.subtitleText.setEnabled(true);
                postDetailBinding5.commentImage.setEnabled(true);
                feedCreatePostDialogFragment.setQuotedPost(null);
                postDetailBinding5.overlayFrame.setVisibility(View.GONE);
                // Removes every child view from contentFrame before the link watcher runs again.
                postDetailBinding5.contentFrame.removeAllViews();
                LinkTextWatcher linkTextWatcher = feedCreatePostDialogFragment.getTextWatcher();
                if (linkTextWatcher != null) {
                    // lastText is reset to empty before afterTextChanged receives the current
                    // input, so the watcher compares that text against an empty previous value.
                    linkTextWatcher.setLastText("");
                }
                if (linkTextWatcher != null) {
                    linkTextWatcher.afterTextChanged(postDetailBinding5.inputField.getText());
                }
                // thumbnailImage is shown only in this branch, just before the submit button is
                // recomputed.
                postDetailBinding5.thumbnailImage.setVisibility(View.VISIBLE);
                feedCreatePostDialogFragment.handleSubmitButton();
                return;
        }
    }
}
