package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout dialog_transaction_history, which binds no variable or expression. */
public final class DialogTransactionHistoryBinding extends PlainLayoutBinding {
    public DialogTransactionHistoryBinding(View view) {
        super(view);
    }
}
