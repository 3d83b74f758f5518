package app.contest;

import app.game.dialog.LiveRoomViewModel;
import app.inputfield.InputTextFieldBinding;
import app.ui.binding.AmountInputBinding;
import app.ui.binding.ContestCreateBinding;
import app.ui.binding.LuckyNumberInputBinding;
import app.ui.binding.PostComposerBinding;
import app.post3.PostDetailFragment;
import app.post4.ReplyChildDialogFragment;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Focus listener shared by many inputs; classId decides the cast of target and the rule applied
 * when focus changes.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int classId;
    public final Object target;

    public FocusChangeHandler(Object obj, int i2) {
        this.classId = i2;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Object target = this.target;
        switch (this.classId) {
            case 0:
                // When focus is lost, an empty count becomes 1 so the field is never left blank.
                if (!z) {
                    ContestCreateBinding binding = (ContestCreateBinding) target;
                    CharSequence text = binding.countInput.getText();
                    if (text == null || text.length() == 0) {
                        binding.countInput.setText("1");
                    }
                }
                break;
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
            case 4: {
                Function1 listener = ((TeviSearchViewNew) target).onFocusChanged;
                if (listener != null) {
                    // The focus state is passed on only if a listener is set.
                    listener.invoke(z);
                }
                break;
            }
            case 5:
                DateSelector.m((EditText[]) target, view, z);
                break;
            case 6:
                SNSDateInputLayout.d((SNSDateInputLayout) target, view, z);
                break;
            case 7:
                SNSDateTimeInputLayout.e((SNSDateTimeInputLayout) target, view, z);
                break;
            case 8:
                // Applies 10 only when focus is gained; losing focus changes nothing.
                if (z) {
                    ((LiveRoomViewModel) target).applyValue("10");
                }
                break;
            case 9:
                ((PostDetailFragment) target).refreshInputState();
                break;
            case 10:
                ((PostComposerBinding) target).inputLayout.setCounterEnabled(z);
                break;
            default:
                ((ReplyChildDialogFragment) target).refreshReplyState();
                break;
        }
    }
}
