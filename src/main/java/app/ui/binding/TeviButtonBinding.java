/*
 * Abstract base that keeps a layout's two buttons and their container in final fields, each set
 * once from the constructor. It passes 0, the root view and the first argument to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class TeviButtonBinding extends n_2
{
    public final ConstraintLayout container;
    public final TeviButton leftButton;
    public final TeviButton rightButton;
    
    /**
     * The container comes last among the arguments, but it is stored by name like the others.
     */
    public TeviButtonBinding(final Object o, final View view, final TeviButton leftButton, final TeviButton rightButton, final ConstraintLayout container) {
        super(0, view, o);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.container = container;
    }
}
