/*
 * Exposes the views of a login form: two Tevi buttons, a submit MaterialButton, email and password
 * inputs with their layouts, an app bar and four text views. Each reference is final and set once
 * in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class LoginFormBinding extends n_2 {
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final MaterialButton submitButton;
    public final DsAppBar appBar;

    /**
     * The two edit texts map to emailInput then passwordInput and the two layouts to emailLayout
     * then passwordLayout; the four text views fill header, message, helper and footer in that
     * order. Same-typed arguments swapped by a caller still compile, so this order is the only
     * guard.
     */
    public LoginFormBinding(Object obj, View view, TeviButton teviButton, TeviButton teviButton2, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(0, view, obj);
        this.primaryButton = teviButton;
        this.secondaryButton = teviButton2;
        this.submitButton = materialButton;
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.emailLayout = textInputLayout;
        this.passwordLayout = textInputLayout2;
        this.appBar = dsAppBar;
        this.headerText = materialTextView;
        this.messageText = materialTextView2;
        this.helperText = materialTextView3;
        this.footerText = materialTextView4;
    }
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final MaterialTextView headerText;
    public final MaterialTextView messageText;
    public final MaterialTextView helperText;
    public final MaterialTextView footerText;
}
