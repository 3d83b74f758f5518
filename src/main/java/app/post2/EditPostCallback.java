/*
 * A single no-argument callback class serves several post-editor actions, chosen by the $$id given
 * at construction. Id 0 returns the fragment itself. Id 1 clears the chosen video from the edit
 * body and view model and resets the media area. Id 2 launches the picker launcher with an intent
 * built from the context, and id 3 opens a media picker on the child fragment manager. Any other
 * id brings the primary button, icon and title in line with the body's viewer value. Ids 1, 3 and
 * the default read the fragment's binding at call time, so they need the fragment's view to exist.
 */
package app.post2;

import android.content.Intent;

import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.drasavio.android.data.remote.body.EditPostBody;
import com.drasavio.commoncomponents.button.TeviButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.audience.PostVisibility2;
import app.ui.binding.MediaComposerBinding;
import factory.MediaPickerFactory;
import app.feed.ActionHandler;
import app.drasavio.taskrunner.TextUtils2;

public final class EditPostCallback implements Function0 {
    public final int $$id;
    public final EditPostFragment f$0;

    /**
     * $$id picks the branch of invoke, and every id above 3 falls to the default branch.
     */
    public EditPostCallback(EditPostFragment editPostFragment, int i) {
        this.$$id = i;
        this.f$0 = editPostFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditPostFragment editPostFragment = this.f$0;
        switch (this.$$id) {
            case 0:
                int i = EditPostFragment.INITIAL_STATE;
                return editPostFragment;
            case 1:
                int i2 = EditPostFragment.INITIAL_STATE;
                // Clears all four video-related fields of the edit body, then the view model's
                // selected video, so neither refers to the removed video any longer.
                EditPostBody body = editPostFragment.getViewModel().getEditBody();
                body.setVideoFile(null);
                body.setCoverImage(null);
                body.setImgCoverFile(null);
                body.setVideo(null);
                editPostFragment.getViewModel().selectedVideo = null;
                MediaComposerBinding fragmentEditPostBinding = (MediaComposerBinding) editPostFragment.getBinding();
                ExoPlayer playerControl = editPostFragment.getVideoPlayer();
                // The player may not have been created yet, so it is only stopped when present.
                if (playerControl != null) {
                    playerControl.stop();
                }
                PlayerView playerView = fragmentEditPostBinding.playerView;
                playerView.setVisibility(View.GONE);
                playerView.setPlayer(null);
                fragmentEditPostBinding.itemList.setVisibility(View.GONE);
                // The media area returns to its empty state: the item list, player frame and
                // primary button are hidden and thumbnail1 is shown.
                fragmentEditPostBinding.thumbnail1.setVisibility(View.VISIBLE);
                fragmentEditPostBinding.playerFrame.setVisibility(View.GONE);
                TeviButton teviButton = fragmentEditPostBinding.primaryButton;
                teviButton.setVisibility(View.GONE);
                // Submit state is recomputed because the body has just lost its video.
                editPostFragment.updateSubmitEnabled();
                return unit;
            case 2:
                int i3 = EditPostFragment.INITIAL_STATE;
                Intent createIntent = TextUtils2.createIntent(editPostFragment.requireContext());
                editPostFragment.getPickerLauncher().launch(createIntent, null);
                return unit;
            case 3:
                int i4 = EditPostFragment.INITIAL_STATE;
                MediaComposerBinding fragmentEditPostBinding2 = (MediaComposerBinding) editPostFragment.getBinding();
                // The picker's result goes to an ActionHandler with id 11 bound to this fragment
                // and its current binding. Showing it on the child fragment manager ties it to
                // this fragment.
                MediaPickerFactory.createPicker(16, 9, false, new ActionHandler(11, editPostFragment, fragmentEditPostBinding2), 9).show(editPostFragment.getChildFragmentManager());
                return unit;
            default:
                int i5 = EditPostFragment.INITIAL_STATE;
                MediaComposerBinding fragmentEditPostBinding3 = (MediaComposerBinding) editPostFragment.getBinding();
                EditPostBody body2 = editPostFragment.getViewModel().getEditBody();
                PostVisibility2.Companion companion = PostVisibility2.Companion;
                String viewer = body2.getViewer();
                companion.getClass();
                // The viewer string stored on the body is mapped to a visibility value, whose icon
                // and title are applied below.
                PostVisibility2 parseVisibility = PostVisibility2.fromValue(viewer);
                PostVisibility2 postVisibility2 = PostVisibility2.EVERYONE;
                TeviButton teviButton2 = fragmentEditPostBinding3.primaryButton;
                // For EVERYONE, the primary button is hidden and any cover image or cover file is
                // dropped from the body. Otherwise the button is shown only while the player frame
                // is visible.
                if (parseVisibility == postVisibility2) {
                    teviButton2.setVisibility(View.GONE);
                    EditPostBody body3 = editPostFragment.getViewModel().getEditBody();
                    body3.setCoverImage(null);
                    body3.setImgCoverFile(null);
                } else if (fragmentEditPostBinding3.playerFrame.getVisibility() == View.VISIBLE) {
                    teviButton2.setVisibility(View.VISIBLE);
                    // The label depends on whether an image cover file is already set on the body.
                    teviButton2.setText(editPostFragment.getString(editPostFragment.getViewModel().getEditBody().getImgCoverFile() != null ? 2132017938 : 2132017924));
                }
                // Icon and title are updated in every case of this branch, even when the button's
                // visibility is left alone (not EVERYONE and the player frame hidden).
                fragmentEditPostBinding3.thumbnail8.setImageResource(parseVisibility.getIconRes());
                fragmentEditPostBinding3.subtitleText.setText(editPostFragment.getString(parseVisibility.getTitleRes()));
                return unit;
        }
    }
}
