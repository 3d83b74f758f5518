package app.luckynumber.game;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.ComposeFormBinding;

/**
 * The Vietnam home screen's counterpart of FocusPadListener: on focus loss, pads a single-digit
 * entry of the number field with a leading zero ("7" becomes "07"); an empty field stays empty.
 */
public final class BindingFocusListener implements View.OnFocusChangeListener {
    public final int handler;
    public final ComposeFormBinding binding;

    public BindingFocusListener(ComposeFormBinding binding, int i) {
        this.handler = i;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        TextInputEditText numberEditText = this.binding.titleEditText;
        CharSequence text = numberEditText.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        String string = String.valueOf(text);
        if (string.length() == 1) {
            string = "0".concat(string);
        }
        numberEditText.setText(string);
    }
}
