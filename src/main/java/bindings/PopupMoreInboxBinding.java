package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_more_inbox, which binds no variable or expression. */
public final class PopupMoreInboxBinding extends PlainLayoutBinding {
    public PopupMoreInboxBinding(View view) {
        super(view);
    }
}
