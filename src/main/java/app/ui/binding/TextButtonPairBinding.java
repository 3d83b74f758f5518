/*
 * Abstract binding that keeps two TeviButtonTextSub buttons as final fields; its constructor
 * passes 0, the root and the binding component to the base, then stores the buttons.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class TextButtonPairBinding extends androidx.databinding.n_2 {
    public final TeviButtonTextSub primaryButton;
    public final TeviButtonTextSub secondaryButton;

    public TextButtonPairBinding(Object bindingComponent, View root, TeviButtonTextSub primaryButton, TeviButtonTextSub secondaryButton) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
