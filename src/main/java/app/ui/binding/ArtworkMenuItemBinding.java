package app.ui.binding;

import android.view.View;

/** Binding of layout dialog_fragment_others_setting, which binds no variable or expression. */
public final class ArtworkMenuItemBinding extends PlainLayoutBinding {
    public ArtworkMenuItemBinding(View view) {
        super(view);
    }
}
