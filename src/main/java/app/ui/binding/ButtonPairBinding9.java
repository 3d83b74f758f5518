/*
 * Abstract binding base that keeps two TeviButton views as final fields; a subclass hands them to
 * the constructor, which stores them once after passing 0, the root and the binding component to
 * the base.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonPairBinding9 extends androidx.databinding.n_2 {
    public static final int FLAG_NONE;
    public final TeviButton firstButton;
    public final TeviButton secondButton;

    static {
        FLAG_NONE = 0;
    }

    public ButtonPairBinding9(Object bindingComponent, View root, TeviButton firstButton, TeviButton secondButton) {
        super(0, root, bindingComponent);

        this.firstButton = firstButton;
        this.secondButton = secondButton;

    }
}
