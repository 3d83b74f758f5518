package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_10_16, which binds no variable or expression. */
public final class ItemPnMsgImage11016Binding extends PlainLayoutBinding {
    public ItemPnMsgImage11016Binding(View view) {
        super(view);
    }
}
