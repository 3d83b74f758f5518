package app.ui.binding;

import android.view.View;

/** Binding of layout fragment_bank_transfer_add_method_other_country, which binds no variable or expression. */
public final class EditFormBinding7 extends PlainLayoutBinding {
    public EditFormBinding7(View view) {
        super(view);
    }
}
