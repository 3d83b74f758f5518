/*
 * Click handler for the email form. Action 0 checks nameInput against the platform email pattern
 * and, if it matches, calls submitLogin with that text and emailInput's text; otherwise it shows
 * an error string in titleText. Any other action is a reset request: an empty nameInput shows one
 * error, text that fails the pattern shows another, both in subtitleText, and a valid address asks
 * the view model to send an email verification for a reset.
 */
package login;

import android.util.Patterns;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.login.LoginEmailFragment;

import app.ui.binding.EditFormBinding11;

public final class LoginEmailClickListener implements View.OnClickListener {
    public final int action;
    public final EditFormBinding11 binding;
    public final LoginEmailFragment fragment;

    public LoginEmailClickListener(EditFormBinding11 editFormBinding11, LoginEmailFragment loginEmailFragment, int n) {
        this.action = n;
        this.binding = editFormBinding11;
        this.fragment = loginEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginEmailFragment loginEmailFragment = this.fragment;
        EditFormBinding11 editFormBinding11 = this.binding;
        switch (this.action) {
            default: {
                int mode = LoginEmailFragment.DEFAULT_FLAG;
                // String.valueOf turns a null getText into the text "null", which then fails the
                // pattern check rather than the empty check.
                String email = String.valueOf(editFormBinding11.nameInput.getText());
                MaterialTextView materialTextView = editFormBinding11.subtitleText;
                // The empty check comes first, so an empty field gets its own message instead of
                // the invalid-format one.
                if (email.length() == 0) {
                    materialTextView.setVisibility(View.VISIBLE);
                    materialTextView.setText(loginEmailFragment.getString(2132021905));
                } else if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ((AccountViewModel) loginEmailFragment.getLoginViewModelLazy().getValue()).sendVerification("email", "reset", email,
                            new LoginEmailActionProvider(loginEmailFragment, 1),
                            new LoginEmailInputWatcher(editFormBinding11, 2));
                } else {
                    // Reached by non-empty text that fails Patterns.EMAIL_ADDRESS, for example
                    // "user@".
                    materialTextView.setVisibility(View.VISIBLE);
                    materialTextView.setText(loginEmailFragment.getString(2132023279));
                }
                break;
            }
            case 0: {
                int mode = LoginEmailFragment.DEFAULT_FLAG;
                String email = String.valueOf(editFormBinding11.nameInput.getText());
                // Unlike the reset branch, an empty field simply fails this match and gets the
                // invalid-format message.
                boolean bl = Patterns.EMAIL_ADDRESS.matcher(email).matches();
                if (bl) {
                    loginEmailFragment.submitLogin(email, String.valueOf(editFormBinding11.emailInput.getText()));
                } else {
                    // Sign-in errors go to titleText and reset errors to subtitleText;
                    // LoginEmailInputWatcher code 0 hides both when the text changes.
                    MaterialTextView materialTextView = editFormBinding11.titleText;
                    materialTextView.setVisibility(View.VISIBLE);
                    materialTextView.setText(loginEmailFragment.getString(2132023279));
                }
            }
        }
    }
}
