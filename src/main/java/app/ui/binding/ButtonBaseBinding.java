/*
 * Abstract binding base that keeps one TeviButton reference, passed in by a subclass and stored
 * once, beside the root view given to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonBaseBinding extends n_2 {

    public static final int ID_NONE = 0;

    public final TeviButton actionButton;
    public ButtonBaseBinding(final Object o, final View view, final TeviButton actionButton) {
        super(0, view, o);
        this.actionButton = actionButton;
    }
}
