/*
 * A focus-loss handler that zero-pads a one-character entry in one of two number fields of the
 * home form binding. Handler 0 watches inputOne and any other value watches inputTwo. When focus
 * leaves a field that is not empty, its text is written back with a leading zero if it is one
 * character long. For example, "7" becomes "07", while "12" stays "12".
 */
package app.luckynumber.game;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.drasavio.android.game.luckynumber.LuckyNumberHomeFragment;

import app.ui.binding.FragmentFormBinding;

public final class FocusPadListener implements View.OnFocusChangeListener {
    public final int handler;
    public final FragmentFormBinding binding;

    public FocusPadListener(FragmentFormBinding nCUserLuckynumberHomeBinding, int i) {
        this.handler = i;
        this.binding = nCUserLuckynumberHomeBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        FragmentFormBinding nCUserLuckynumberHomeBinding = this.binding;
        switch (this.handler) {
            case 0:
                int i = LuckyNumberHomeFragment.stability;
                // Nothing happens when the field gains focus, or when its text is null or empty.
                if (!hasFocus) {
                    CharSequence text = nCUserLuckynumberHomeBinding.inputOne.getText();
                    if (text != null && text.length() != 0) {
                        TextInputEditText firstEditText = nCUserLuckynumberHomeBinding.inputOne;
                        String string = String.valueOf(firstEditText.getText());
                        // Only a length of exactly one is padded; longer entries are written back
                        // as typed.
                        if (string.length() == 1) {
                            string = "0".concat(String.valueOf(string));
                        }
                        // setText is called even when no padding was added, so the field is
                        // rewritten with its own text.
                        firstEditText.setText(string);
                        return;
                    }
                    return;
                }
                return;

            default:
                int i2 = LuckyNumberHomeFragment.stability;
                // This branch applies the same rule to inputTwo; for example, "4" becomes "04"
                // once focus leaves.
                if (!hasFocus) {
                    CharSequence text2 = nCUserLuckynumberHomeBinding.inputTwo.getText();
                    if (text2 != null && text2.length() != 0) {
                        TextInputEditText secondEditText = nCUserLuckynumberHomeBinding.inputTwo;
                        String string2 = String.valueOf(secondEditText.getText());
                        // Two-character values such as "09" pass through unchanged.
                        if (string2.length() == 1) {
                            string2 = "0".concat(String.valueOf(string2));
                        }
                        secondEditText.setText(string2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
