package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.billing.task.PaymentViewModel;

/**
 * Binding of layout fragment_bank_transfer_add_method_other_country, which binds no expression: the
 * card's number and CVV inputs, which TextChangeListener2 copies into the payment view model.
 */
public final class EditFormBinding7 extends PlainLayoutBinding {
    public final AppCompatEditText cardNumberInput;
    public final AppCompatEditText cvvInput;
    /** The form's payment view model; null until a screen sets it. */
    public PaymentViewModel viewModel;

    public EditFormBinding7(View view) {
        super(view);
        this.cardNumberInput = view.findViewById(com.drasavio.android.R.id.card_number_input);
        this.cvvInput = view.findViewById(com.drasavio.android.R.id.cvv_input);
    }
}
