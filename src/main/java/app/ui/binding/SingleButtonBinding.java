/*
 * Holds one TeviButton, passed to the constructor and kept in a final field; it declares no data
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class SingleButtonBinding extends n_2 {
    public SingleButtonBinding(final Object o, final View view, final TeviButton teviButton) {
        super(0, view, o);
        this.primaryButton = teviButton;
    }

    public final TeviButton primaryButton;
}
