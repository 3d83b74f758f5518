/*
 * Holds final references to the views of a scrolling form layout: a save button, an input field,
 * two linear panels, an app bar, an error text view and the scroll view. Besides the constructor
 * it declares no methods, and the constructor only stores each view argument in a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.input.TeviInputTextField;
import com.drasavio.ds.components.DsAppBar;

public abstract class FormScrollBinding extends n_2 {

    public final MaterialButton saveButton;
    public final DsAppBar appBar;
    public final TeviInputTextField inputField;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final MaterialTextView errorText;
    public final NestedScrollView scrollView;

    /**
     * The parameter order differs from the field order: the button and input field come first, and
     * the scroll view, app bar and error text come last, so callers must follow this order.
     */
    public FormScrollBinding(Object bindingComponent, View view, MaterialButton materialButton,
                                TeviInputTextField teviInputTextField, LinearLayout linearLayout, LinearLayout linearLayout2,
                                NestedScrollView nestedScrollView, DsAppBar dsAppBar, MaterialTextView materialTextView) {

        super(0, view, bindingComponent);
        this.saveButton = materialButton;
        this.inputField = teviInputTextField;
        // The first LinearLayout argument becomes leftPanel and the second becomes rightPanel; the
        // two are told apart only by position.
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.scrollView = nestedScrollView;
        this.appBar = dsAppBar;
        this.errorText = materialTextView;
    }
}
