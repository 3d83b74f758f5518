/*
 * Abstract binding holder that keeps one final button reference and forwards the root view and
 * binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public final TeviButton button;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBinding(Object bindingComponent, View view, TeviButton button) {
        super(0, view, bindingComponent);
        this.button = button;
    }
}
