/*
 * Abstract binding holder that keeps a submit button, a text input layout and an app bar as final
 * fields, taken in that constructor order. It has no view model or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class TextInputBinding extends androidx.databinding.n_2 {
    public final DsAppBar appBar;
    public final TextInputLayout inputLayout;
    public final TeviButtonSolidMain submitButton;

    public TextInputBinding(Object bindingComponent, View view, TeviButtonSolidMain submitButton, TextInputLayout inputLayout, DsAppBar appBar) {
        super(0, view, bindingComponent);
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.appBar = appBar;
    }
}
