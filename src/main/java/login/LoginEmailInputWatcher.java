/*
 * Text-change callback for the email form, with the action code choosing what it does. Code 0
 * hides both error texts and enables saveButton only when the new text and emailInput are both
 * non-empty. Code 1 performs the same enable check against nameInput but leaves the errors alone.
 * Any other code shows the given text in subtitleText; LoginEmailClickListener passes code 2 when
 * it requests a reset verification.
 */
package login;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.login.LoginEmailFragment;

import app.ui.binding.EditFormBinding11;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginEmailInputWatcher implements Function1 {
    public final int action;
    public final EditFormBinding11 binding;

    public LoginEmailInputWatcher(EditFormBinding11 editFormBinding11, int n) {
        this.action = n;
        this.binding = editFormBinding11;
    }

    @Override
    public final Object invoke(Object object) {
        String text = String.valueOf(object); // the field's Editable, as ViewHelpers.addTextWatcher hands it
        EditFormBinding11 editFormBinding11 = this.binding;
        int n3 = this.action;
        if (n3 != 0) {
            if (n3 != 1) {
                int mode = LoginEmailFragment.DEFAULT_FLAG;
                editFormBinding11.subtitleText.setVisibility(View.VISIBLE);
                editFormBinding11.subtitleText.setText(text);
            } else {
                int mode = LoginEmailFragment.DEFAULT_FLAG;
                View saveButton = editFormBinding11.saveButton;
                CharSequence otherText;
                // Short-circuit order matters: nameInput is read only when this text is non-empty,
                // and a null getText counts as empty. Typing "a" while nameInput is empty leaves
                // the button disabled.
                boolean enabled = text.length() > 0
                        && (otherText = editFormBinding11.nameInput.getText()) != null
                        && otherText.length() != 0;
                saveButton.setEnabled(enabled);
            }
        } else {
            int mode = LoginEmailFragment.DEFAULT_FLAG;
            editFormBinding11.subtitleText.setVisibility(View.GONE);
            MaterialTextView titleText = editFormBinding11.titleText;
            // The title text is emptied as well as hidden, so an earlier sign-in error does not
            // come back if it is made visible again without new text.
            titleText.setText("");
            titleText.setVisibility(View.GONE);
            CharSequence otherText;
            // Same rule as code 1 but checked against emailInput: both fields must hold at least
            // one character before saving is allowed.
            boolean enabled = text.length() > 0
                    && (otherText = editFormBinding11.emailInput.getText()) != null
                    && otherText.length() != 0;
            editFormBinding11.saveButton.setEnabled(enabled);
        }
        return Unit.INSTANCE;
    }
}
