/*
 * Abstract binding for a form screen that holds a submit button, one editable input field, an app
 * bar and a title text. The constructor only stores the four views handed in by a subclass, after
 * passing 0, the root and the binding component to the base; no data is bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class FormBinding10 extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain submitButton;

    public final AppCompatEditText inputField;
    public final DsAppBar toolbar;
    public final MaterialTextView titleText;

    public FormBinding10(Object bindingComponent, View root, TeviButtonSolidMain submitButton, AppCompatEditText inputField, DsAppBar toolbar, MaterialTextView titleText) {
        super(0, root, bindingComponent);

        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.titleText = titleText;

    }
}
