package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_more_image, which binds no variable or expression. */
public final class PopupMoreImageBinding extends PlainLayoutBinding {
    public PopupMoreImageBinding(View view) {
        super(view);
    }
}
