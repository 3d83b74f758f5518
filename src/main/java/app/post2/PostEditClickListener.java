/*
 * Runs four post-editor actions for one EditPostFragment and its composer binding, picked by kind.
 * Kinds 0 and 1 clear parts of the view model's EditPostBody and update the views. They then call
 * bindPostContent and updateSubmitEnabled, so both see the changed body. Kind 2 submits the post,
 * and any other kind opens a preview. The two-argument constructor fixes kind at 2.
 */
package app.post2;

import android.view.View;

import app.base.BaseViewModel;
import app.collections2.CollectionsViewModel;
import kotlinx.coroutines.BuildersKt;
import app.feed.CallbackAdapter;
import app.linkpreview.LinkTextWatcher;
import app.player.LazyViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.ui.binding.MediaComposerBinding;

import com.drasavio.android.data.remote.body.EditPostBody;

import java.util.List;

/** Click actions of the post editor; {@code kind} selects clear, remove media, submit or preview. */
public final class PostEditClickListener implements View.OnClickListener {
    public final EditPostFragment owner;
    public final MediaComposerBinding binding;
    public final int kind;

    public PostEditClickListener(int kind, EditPostFragment owner, MediaComposerBinding binding) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        EditPostFragment owner = this.owner;
        MediaComposerBinding binding = this.binding;

        switch (kind) {
            case 0:
                int i = EditPostFragment.INITIAL_STATE;
                binding.overlayFrame.setVisibility(View.GONE);
                owner.getViewModel().setPendingTitle(null);
                // Clears the whole draft: text, images, cover, video and quoted post, and also
                // empties the input field. Kind 1 keeps the text and cover.
                EditPostBody editBody = owner.getViewModel().getEditBody();
                editBody.setImageFiles(null);
                editBody.setText(null);
                editBody.setImgCoverFile(null);
                editBody.setCoverImage(null);
                editBody.setImages(kotlin.collections.EmptyList.INSTANCE);
                editBody.setVideoFile(null);
                editBody.setVideo(null);
                editBody.setQuotedPost(null);
                editBody.setPostQuote(null);
                binding.titleText.setVisibility(View.GONE);
                binding.inputField.setText(null);
                // bindPostContent runs after the body is emptied and before updateSubmitEnabled.
                owner.bindPostContent();
                owner.updateSubmitEnabled();
                return;
            case 1:
                int i2 = EditPostFragment.INITIAL_STATE;
                binding.overlayFrame.setVisibility(View.GONE);
                owner.getViewModel().setPendingTitle(null);
                // Only the media and quoted post are cleared; text and cover image stay in the
                // body.
                EditPostBody editBody2 = owner.getViewModel().getEditBody();
                editBody2.setImageFiles(null);
                editBody2.setImages(kotlin.collections.EmptyList.INSTANCE);
                editBody2.setVideoFile(null);
                editBody2.setVideo(null);
                editBody2.setQuotedPost(null);
                editBody2.setPostQuote(null);
                // row5, subtitleText and thumbnail8 are enabled again and thumbnail3 is shown
                // after the media is removed.
                binding.row5.setEnabled(true);
                binding.subtitleText.setEnabled(true);
                binding.thumbnail8.setEnabled(true);
                binding.thumbnail3.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                owner.bindPostContent();
                // The watcher's last text is set to the empty string, then the input's current
                // text is passed to afterTextChanged. Both steps are skipped when the fragment has
                // no watcher.
                LinkTextWatcher linkTextWatcher = owner.getMentionWatcher();
                if (linkTextWatcher != null) {
                    linkTextWatcher.setLastText("");
                }
                if (linkTextWatcher != null) {
                    linkTextWatcher.afterTextChanged(binding.inputField.getText());
                }
                owner.updateSubmitEnabled();
                return;
            case 2:
                int i3 = EditPostFragment.INITIAL_STATE;
                // The keyboard is hidden first. The patch then uses the event view model's filter
                // list and item list as they are at the moment of the click.
                owner.hideKeyboard();
                CreatePostViewModel viewModel = owner.getViewModel();
                CollectionsViewModel lazyViewModel = owner.getEventViewModel();
                List items = lazyViewModel.getFilterList();
                List itemList = lazyViewModel.getItems2();
                PostInputHandler handler = new PostInputHandler(owner,2);
                EditPostMediaCallback callback1 = new EditPostMediaCallback(0,owner,binding);
                viewModel.getClass();

                // Errors are routed to FirstErrorMessageLambda and CallbackAdapter kind 24, both
                // wrapping EditPostMediaCallback kind 0 over this fragment and binding.
                CoroutineScope scope = BaseViewModel.createViewModelScope(
                        viewModel,
                        false,
                        new FirstErrorMessageLambda(callback1, null)
                        , new CallbackAdapter(24,callback1), 15);

                // PostInputHandler kind 2 goes to the patch coroutine, which is launched on the
                // view model's main dispatcher; onClick does not wait for it.
                PatchPostCoroutine pushFn = new PatchPostCoroutine(viewModel,items,itemList,handler,null);
                BuildersKt.launch(scope, viewModel.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        pushFn);
                return;
            default:
                int i5 = EditPostFragment.INITIAL_STATE;
                // The composer's player is detached from its view before the preview opens.
                // EditPostPlayerCallback kind 1 is set to run when the preview is destroyed.
                binding.playerView.setPlayer(null);
                EditPostPlayerCallback callback2 = new EditPostPlayerCallback(1,owner,binding);
                PostPreviewFragment pFragment = new PostPreviewFragment();
                pFragment.setOnDestroyCallback(callback2);
                pFragment.showDialog(owner.getChildFragmentManager());
                return;
        }
    }

    /**
     * Shorthand for the submit action: kind is set to 2.
     */
    public PostEditClickListener(EditPostFragment owner, MediaComposerBinding binding) {
        this.kind = 2;
        this.owner = owner;
        this.binding = binding;
    }
}
