/*
 * Holds final references to the views of a form layout: four MaterialTextViews, two
 * TextInputEditTexts with two TextInputLayouts, an app bar, and three buttons, one of them a
 * TeviButtonSolidMain. The constructor stores each view it is given and hands the root and binding
 * component to the n_2 constructor. It does no other work.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class FormBinding extends n_2 {

    @NonNull
    public final TeviButton primaryButton;

    @NonNull
    public final TeviButton secondaryButton;

    @NonNull
    public final TeviButtonSolidMain submitButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final DsAppBar appBar;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final MaterialTextView footerText;

    public FormBinding(Object _bindingComponent, View _root, TeviButton primaryButton,
            TeviButton secondaryButton, TeviButtonSolidMain submitButton,
            TextInputEditText emailInput, TextInputEditText passwordInput,
            TextInputLayout emailLayout, TextInputLayout passwordLayout, DsAppBar appBar,
            MaterialTextView titleText, MaterialTextView hintText, MaterialTextView errorText,
            MaterialTextView footerText) {
        // Passes 0 as the first n_2 argument; RadioFormBinding and StatusInputBinding pass 1.
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
    }
}
