/*
 * Abstract holder that keeps a button and a divider from one layout as final fields for
 * subclasses. The base receives 0 and the root and component unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class ButtonDividerBinding extends n_2 {
    public final TeviButton button;
    public final TeviDivider divider;

    public ButtonDividerBinding(Object obj, View root, TeviButton teviButton, TeviDivider teviDivider) {
        super(0, root, obj);
        this.button = teviButton;
        this.divider = teviDivider;
    }
}
