/*
 * Holds the views of an edit form: a back toolbar, title and subtitle texts, name and email
 * inputs, and cancel and save buttons, each set once by the constructor and final afterwards, with
 * no view model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public abstract class EditFormBinding11 extends n_2 {

    public final MaterialButton cancelButton;
    public final MaterialButton saveButton;
    public final TextInputEditText emailInput;
    public final AppCompatEditText nameInput;
    public final TeviToolbarBack toolbar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The views are assigned in the same order as the parameters, and each field stays as given,
     * including null if a caller passes null.
     */
    public EditFormBinding11(Object bindingComponent, View root, MaterialButton cancelButton, MaterialButton saveButton, TextInputEditText emailInput, AppCompatEditText nameInput, TeviToolbarBack toolbar, MaterialTextView titleText, MaterialTextView subtitleText) {
        // Passes 0 as the first superclass argument, where the app bar form passes 6 and the list
        // binding passes 4.
        super(0, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
