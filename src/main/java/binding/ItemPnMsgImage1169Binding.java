package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_16_9, which binds no variable or expression. */
public final class ItemPnMsgImage1169Binding extends PlainLayoutBinding {
    public ItemPnMsgImage1169Binding(View view) {
        super(view);
    }
}
