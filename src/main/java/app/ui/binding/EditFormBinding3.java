/*
 * Abstract binding for the views of an edit form: a save button, a divider, an input field,
 * navigation-bar padding, an app bar and two text views. Each view is stored once in a final field
 * that subclasses and callers read.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.NavigationBarPadding;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditFormBinding3 extends n_2 {

    public final MaterialButton saveButton;
    public final View divider;
    public final AppCompatEditText inputField;
    public final NavigationBarPadding navigationPadding;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public final MaterialTextView tvAmount;

    /**
     * Callers must pass views in this parameter order, which differs from the field order above;
     * the assignment order on the next line has no effect because each final field is set exactly
     * once.
     */
    public EditFormBinding3(Object bindingComponent, View view, MaterialButton saveButton, View divider, AppCompatEditText inputField, NavigationBarPadding navigationPadding, DsAppBar appBar, MaterialTextView titleText, MaterialTextView tvAmount) {
        super(0, view, bindingComponent); this.tvAmount = tvAmount; this.saveButton = saveButton; this.divider = divider; this.inputField = inputField; this.navigationPadding = navigationPadding; this.appBar = appBar; this.titleText = titleText;
    }
}
