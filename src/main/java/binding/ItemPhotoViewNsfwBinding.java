package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_photo_view_nsfw, which binds no variable or expression. */
public final class ItemPhotoViewNsfwBinding extends PlainLayoutBinding {
    public ItemPhotoViewNsfwBinding(View view) {
        super(view);
    }
}
