/*
 * Holds the views of an account-editing form: three text inputs with their wrapping layouts, three
 * buttons, an app bar and two text views. The constructor only stores the references it receives
 * in final fields and binds no data, so the views are fixed for the binding's life. Because
 * several arguments share a type, the argument order alone decides which field receives which
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditAccountBinding extends n_2 {
    /**
     * Arguments of the same type are matched by position: the first TeviButton becomes saveButton
     * and the second cancelButton, the three edit texts and the three layouts go to name, email
     * and phone in that order, and the two text views go to title then subtitle. Swapping two
     * arguments silently swaps the fields.
     */
    public EditAccountBinding(
            final Object o,
            final View view,
            final TeviButton teviButton,
            final TeviButton teviButton2,
            final TeviButtonSolidMain teviButtonSolidMain,
            final TextInputEditText textInputEditText,
            final TextInputEditText textInputEditText2,
            final TextInputEditText textInputEditText3,
            final TextInputLayout textInputLayout,
            final TextInputLayout textInputLayout2,
            final TextInputLayout textInputLayout3,
            final DsAppBar dsAppBar,
            final MaterialTextView materialTextView,
            final MaterialTextView materialTextView2
    ) {
        super(0, view, o);
        this.saveButton   = teviButton;
        this.cancelButton = teviButton2;
        this.submitButton = teviButtonSolidMain;
        this.nameInput    = textInputEditText;
        this.emailInput   = textInputEditText2;
        this.phoneInput   = textInputEditText3;
        this.nameLayout   = textInputLayout;
        this.emailLayout  = textInputLayout2;
        this.phoneLayout  = textInputLayout3;
        this.appBar       = dsAppBar;
        this.titleText    = materialTextView;
        this.subtitleText = materialTextView2;
    }

    public final TeviButton    cancelButton;
    public final TextInputEditText    emailInput;
    public final TextInputLayout      emailLayout;
    public final TextInputEditText    nameInput;
    public final TextInputLayout      nameLayout;
    public final TextInputEditText    phoneInput;
    public final TextInputLayout      phoneLayout;
    public final TeviButton    saveButton;
    public final TeviButtonSolidMain submitButton;
    public final DsAppBar             appBar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
}
