/*
 * Keeps a radio button and its label text view for one selectable row; the constructor only stores
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class RadioRowBinding extends n_2 {
    public final RadioButton radioButton;
    public final MaterialTextView labelText;

    /**
     * No listener is attached here, so this class does not observe changes to the checked state.
     */
    public RadioRowBinding(final Object bindingComponent, final View root,
            final RadioButton radioButton, final MaterialTextView labelText) {
        super(0, root, bindingComponent);
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}
