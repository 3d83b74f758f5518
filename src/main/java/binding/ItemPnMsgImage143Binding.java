package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_4_3, which binds no variable or expression. */
public final class ItemPnMsgImage143Binding extends PlainLayoutBinding {
    public ItemPnMsgImage143Binding(View view) {
        super(view);
    }
}
