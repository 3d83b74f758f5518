/*
 * Keeps a progress bar, a radio button and a label text view for one row layout in final fields.
 * The constructor sends the root and component to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressRadioBinding extends n_2 {
    public final ProgressBar progressBar;
    public final RadioButton radioButton;
    public final MaterialTextView labelText;

    public ProgressRadioBinding(Object component, View root, ProgressBar progressBar,
            RadioButton radioButton, MaterialTextView labelText) {
        super(0, root, component);
        this.progressBar = progressBar;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}
