/*
 * Abstract holder for a button paired with a material text label; both are final fields set once
 * in the constructor after the superclass receives the root view and component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonTextBinding7 extends n_2 {

    public final TeviButton button;
    public final MaterialTextView label;

    public ButtonTextBinding7(Object component, View view, TeviButton button, MaterialTextView label) {
        super(0, view, component);
        this.button = button;
        this.label = label;
    }
}
