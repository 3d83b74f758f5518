/*
 * Focus listener for the post input field. It shows the avatar image only while the field has
 * focus and the draft has no quoted post, no images, no visible link preview and no video. It
 * turns the character counter on only while the field is focused.
 */
package app.post2;

import android.view.View;

import com.drasavio.android.data.remote.body.CreatePostBody;
import com.drasavio.commoncomponents.easyphotopicker.MediaFile;

import java.util.Collection;

import app.ui.binding.PostDetailBinding5;

public final class PostFieldFocusListener implements View.OnFocusChangeListener {
    public final PostDetailBinding5 binding;
    public final FeedCreatePostDialogFragment fragment;
    public final CreatePostBody body;

    public PostFieldFocusListener(PostDetailBinding5 postDetailBinding5, FeedCreatePostDialogFragment feedCreatePostDialogFragment, CreatePostBody createPostBody) {
        binding = postDetailBinding5;
        fragment = feedCreatePostDialogFragment;
        body = createPostBody;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = FeedCreatePostDialogFragment.DEFAULT_ENTRY;
        View avatarImage = binding.avatarImage;
        // GONE is the default, and any failed condition keeps it.
        int visibility = View.GONE;
        if (fragment.getQuotedPost() == null && z) {
            Collection<MediaFile> imageFiles = body.getImageFiles();
            if ((imageFiles == null || imageFiles.isEmpty()) && binding.linkPreview.getVisibility() != View.VISIBLE && body.getVideoFile() == null) {
                visibility = View.VISIBLE;
            }
        }
        avatarImage.setVisibility(visibility);
        // metaRow is asked to lay out again because the avatar may have appeared or disappeared.
        binding.metaRow.requestLayout();
        binding.inputLayout.setCounterEnabled(z);
    }
}
