/*
 * A one-argument callback handles text and media-list results for the post editor, chosen by $$id.
 * Id 0 takes a string, hides the keyboard and launches ApplyTextAction on the fragment. Id 1
 * stores a list as the body's image files, and id 2 or higher stores it as the body's images. Both
 * list branches show the item list only when the list has items, give thumbnail1 the opposite
 * visibility, and recompute submit state.
 */
package app.post2;

import android.view.View;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.MediaComposerBinding;
import app.lifecycle.ViewModelUtils;

public final class EditPostMediaCallback implements Function1 {
    public final int $$id;
    public final EditPostFragment f$0;
    public final MediaComposerBinding f$1;

    /**
     * The binding used later is the one captured here, not one re-read from the fragment.
     */
    public EditPostMediaCallback(int i, EditPostFragment editPostFragment, MediaComposerBinding fragmentEditPostBinding) {
        this.$$id = i;
        this.f$0 = editPostFragment;
        this.f$1 = fragmentEditPostBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EditPostFragment editPostFragment = this.f$0;
        MediaComposerBinding fragmentEditPostBinding = this.f$1;
        switch (this.$$id) {
            case 0:
                String str = (String) obj;
                int i = EditPostFragment.INITIAL_STATE;
                app.callbacks.ViewHelpers.hideKeyboard(editPostFragment.requireView());
                ViewModelUtils.launch(editPostFragment, new ApplyTextAction(editPostFragment, fragmentEditPostBinding, str, null));
                return Unit.INSTANCE;
            case 1:
                List items = (List) obj;
                int i2 = EditPostFragment.INITIAL_STATE;
                editPostFragment.getViewModel().getEditBody().setImageFiles(items);
                Collection collection = (Collection) items;
                // isEmpty() ^ true equals !isEmpty(): a list of 2 items shows the item list, and
                // an empty list hides it.
                fragmentEditPostBinding.itemList.setVisibility(collection.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                // 8 and 0 are View.GONE and View.VISIBLE, so thumbnail1 always takes the opposite
                // state to the item list.
                int i3 = !items.isEmpty() ? 8 : 0;
                fragmentEditPostBinding.thumbnail1.setVisibility(i3);
                editPostFragment.updateSubmitEnabled();
                return Unit.INSTANCE;
            default:
                items = (List) obj;
                int i4 = EditPostFragment.INITIAL_STATE;
                fragmentEditPostBinding.itemList.setVisibility(((Collection) items).isEmpty() ^ true ? View.VISIBLE : View.GONE);
                // Unlike id 1, this branch writes setImages, and it sets the list's visibility
                // before storing.
                editPostFragment.getViewModel().getEditBody().setImages(items);
                i3 = !items.isEmpty() ? 8 : 0;
                fragmentEditPostBinding.thumbnail1.setVisibility(i3);
                editPostFragment.updateSubmitEnabled();
                return Unit.INSTANCE;
        }
    }

    /**
     * This two-argument form always gives id 2, the images branch.
     */
    public EditPostMediaCallback(EditPostFragment editPostFragment, MediaComposerBinding fragmentEditPostBinding) {
        this.$$id = 2;
        this.f$1 = fragmentEditPostBinding;
        this.f$0 = editPostFragment;
    }
}
