/*
 * A no-argument callback with two actions picked by $$id. Id 0 cancels the link preview's running
 * job, hides the preview and has the fragment recompute its media container's visibility. Any
 * other id attaches the fragment's current video player to the player view.
 */
package app.post2;

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.MediaComposerBinding;

public final class EditPostPlayerCallback implements Function0 {
    public final int $$id;
    public final MediaComposerBinding f$0;
    public final EditPostFragment f$1;

    public EditPostPlayerCallback(int i, EditPostFragment editPostFragment, MediaComposerBinding fragmentEditPostBinding) {
        this.$$id = i;
        this.f$0 = fragmentEditPostBinding;
        this.f$1 = editPostFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditPostFragment editPostFragment = this.f$1;
        MediaComposerBinding fragmentEditPostBinding = this.f$0;
        switch (this.$$id) {
            case 0:
                int i = EditPostFragment.INITIAL_STATE;
                TeviPreviewLinkView teviPreviewLinkView = fragmentEditPostBinding.linkPreview;
                teviPreviewLinkView.cancelJob();
                teviPreviewLinkView.setVisibleView(false);
                editPostFragment.updateMediaContainerVisibility();
                return Unit.INSTANCE;
            default:
                int i2 = EditPostFragment.INITIAL_STATE;
                // getVideoPlayer is read when the callback runs, not when it is built, so
                // whichever player exists at that moment is attached. A null player leaves the
                // view with none.
                fragmentEditPostBinding.playerView.setPlayer(editPostFragment.getVideoPlayer());
                return Unit.INSTANCE;
        }
    }
}
