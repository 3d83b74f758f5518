/*
 * Holds references to two text buttons and a divider view of a button bar, set once in the
 * constructor and exposed as final public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonTextSub;

public abstract class ButtonBarBinding9 extends n_2 {
    public static final int DEFAULT_VALUE;
    public final TeviButtonTextSub leftButton;
    public final TeviButtonTextSub rightButton;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBinding9(final Object bindingComponent, final View root,
            final TeviButtonTextSub leftButton, final TeviButtonTextSub rightButton,
            final View dividerView) {
        // The superclass receives root before bindingComponent, the reverse of this constructor's
        // own parameter order.
        super(0, root, bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.dividerView = dividerView;
    }
}
