package app.contest;

import app.inputfield.InputTextFieldBinding;
import app.ui.binding.AmountInputBinding;
import app.ui.binding.LuckyNumberInputBinding;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;

import kotlin.text.StringsKt;

/**
 * The kinds of FocusChangeHandler that no code of the app constructs, moved out of it: merged
 * library callbacks (material DateSelector, the SNS SDK's date inputs) and inputs of bindings
 * from another version (LuckyNumberInputBinding, AmountInputBinding, InputTextFieldBinding).
 * Their classes exist nowhere in the tree, so this file stays out of the build.
 */
public final class FocusChangeHandlerLibraryKinds implements View.OnFocusChangeListener {
    public final int classId;
    public final Object target;

    public FocusChangeHandlerLibraryKinds(Object obj, int i2) {
        this.classId = i2;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object target = this.target;
        switch (this.classId) {
            case 1:
                if (!z) {
                    LuckyNumberInputBinding binding = (LuckyNumberInputBinding) target;
                    CharSequence text = binding.numberInput.getText();
                    // An empty field is left empty; only a single character is padded, so 7
                    // becomes 07 and 12 is unchanged.
                    if (text != null && text.length() != 0) {
                        TextInputEditText input = binding.numberInput;
                        String s = String.valueOf(input.getText());
                        // Pad a single digit with a leading zero
                        input.setText(s.length() == 1 ? "0".concat(s) : s);
                    }
                }
                break;
            case 2:
                if (!z) {
                    AmountInputBinding binding = (AmountInputBinding) target;
                    Editable text = binding.amountInput.getText();
                    // A blank amount, including whitespace only, becomes 0 when focus is lost.
                    if (text == null || StringsKt.isBlank(text)) {
                        binding.amountInput.setText("0");
                    }
                }
                break;
            case 3:
                ((InputTextFieldBinding) target).container.setSelected(z);
                break;
            case 5:
                DateSelector.m((EditText[]) target, view, z);
                break;
            case 6:
                SNSDateInputLayout.d((SNSDateInputLayout) target, view, z);
                break;
            case 7:
                SNSDateTimeInputLayout.e((SNSDateTimeInputLayout) target, view, z);
                break;
        }
    }
}
