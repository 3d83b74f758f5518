package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_9_16, which binds no variable or expression. */
public final class ItemPnMsgImage1916Binding extends PlainLayoutBinding {
    public ItemPnMsgImage1916Binding(View view) {
        super(view);
    }
}
