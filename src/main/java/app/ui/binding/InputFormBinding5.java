/*
 * Holds final references to the four views of an input form: an app bar, a text input layout, a
 * message text and a submit button. The constructor passes 0, the root view and the binding
 * component to its superclass, then stores the views; there is no binding logic here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class InputFormBinding5 extends n_2 {

    public final DsAppBar appBar;
    public final TextInputLayout inputLayout;
    public final MaterialTextView messageText;
    public final TeviButtonSolidMain submitButton;

    /**
     * The arguments arrive as button, input layout, app bar and message, which is not the order of
     * the fields.
     */
    public InputFormBinding5(Object bindingComponent, View view, TeviButtonSolidMain teviButtonSolidMain, TextInputLayout textInputLayout, DsAppBar dsAppBar, MaterialTextView materialTextView) {
        super(0, view, bindingComponent);
        this.submitButton = teviButtonSolidMain;
        this.inputLayout = textInputLayout;
        this.appBar = dsAppBar;
        this.messageText = materialTextView;
    }
}
