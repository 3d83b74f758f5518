package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_payment_history, which binds no variable or expression. */
public final class ItemPaymentHistoryBinding extends PlainLayoutBinding {
    public ItemPaymentHistoryBinding(View view) {
        super(view);
    }
}
