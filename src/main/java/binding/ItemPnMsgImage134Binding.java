package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_3_4, which binds no variable or expression. */
public final class ItemPnMsgImage134Binding extends PlainLayoutBinding {
    public ItemPnMsgImage134Binding(View view) {
        super(view);
    }
}
