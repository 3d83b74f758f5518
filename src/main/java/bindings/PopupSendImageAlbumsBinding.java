package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_send_image_albums, which binds no variable or expression. */
public final class PopupSendImageAlbumsBinding extends PlainLayoutBinding {
    public PopupSendImageAlbumsBinding(View view) {
        super(view);
    }
}
