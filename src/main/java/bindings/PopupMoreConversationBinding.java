package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_more_conversation, which binds no variable or expression. */
public final class PopupMoreConversationBinding extends PlainLayoutBinding {
    public PopupMoreConversationBinding(View view) {
        super(view);
    }
}
