/*
 * Abstract binding base storing a clear icon image, a TextInputEditText and its TextInputLayout,
 * each passed in by a subclass and kept in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBaseBinding extends n_2 {
    public final AppCompatImageView clearIcon;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    /**
     * Views are assigned by position in this order; 0 goes to n_2 as its first argument.
     */
    public InputBaseBinding(final Object o, final View view, final AppCompatImageView clearIcon, final TextInputEditText inputField, final TextInputLayout inputLayout) {
        super( 0, view, o);
        this.clearIcon = clearIcon;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
