/*
 * Keeps references to the views of a one-input form: a submit button, an edit field, an app bar
 * and a message text view, all taken from the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class ActionFormBinding extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain submitButton;
    public final AppCompatEditText inputField;
    public final DsAppBar appBar;
    public final MaterialTextView messageView;

    /**
     * Nothing is checked here, so a null view passed in is stored as null.
     */
    public ActionFormBinding(Object dataBindingComponent, View view, TeviButtonSolidMain submitButton, AppCompatEditText inputField, DsAppBar appBar, MaterialTextView messageView) {
        super(0, view, dataBindingComponent);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.appBar = appBar;
        this.messageView = messageView;
    }
}
