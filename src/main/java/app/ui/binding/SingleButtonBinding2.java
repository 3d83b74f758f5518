/*
 * Base binding holding one button as a final field and reserving one observed-field slot for its
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;

/**
 * Views of a layout holding one button.
 */
public abstract class SingleButtonBinding2 extends n_2 {
    public final TeviButton button;

    protected SingleButtonBinding2(Object bindingComponent, View root, TeviButton button) {
        super(1, root, bindingComponent);
        this.button = button;
    }
}
