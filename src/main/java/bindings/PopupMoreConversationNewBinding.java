package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_more_conversation_new, which binds no variable or expression. */
public final class PopupMoreConversationNewBinding extends PlainLayoutBinding {
    public PopupMoreConversationNewBinding(View view) {
        super(view);
    }
}
