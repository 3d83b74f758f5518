package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pn_msg_image_1_1_1, which binds no variable or expression. */
public final class ItemPnMsgImage111Binding extends PlainLayoutBinding {
    public ItemPnMsgImage111Binding(View view) {
        super(view);
    }
}
