package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout popup_transaction_filter, which binds no variable or expression. */
public final class PopupTransactionFilterBinding extends PlainLayoutBinding {
    public PopupTransactionFilterBinding(View view) {
        super(view);
    }
}
