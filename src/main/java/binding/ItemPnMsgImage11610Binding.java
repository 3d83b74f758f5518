package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_16_10, which binds no variable or expression. */
public final class ItemPnMsgImage11610Binding extends PlainLayoutBinding {
    public ItemPnMsgImage11610Binding(View view) {
        super(view);
    }
}
