/*
 * Abstract binding that keeps one anchor view next to the root and passes the binding component
 * and root to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class AnchorViewBinding extends n_2 {
    public final View anchorView;

    public AnchorViewBinding(Object bindingComponent, View root, View anchorView) {
        super(0, root, bindingComponent);
        this.anchorView = anchorView;
    }
}
