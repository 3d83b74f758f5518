package common;

import android.view.View;

import androidx.databinding.n_2;

/**
 * Base of the bindings that hold one view beside the root (a divider) or none: a binding
 * ({@link n_2}) with that view kept in {@link #divider}.
 */
public abstract class ViewDataBindingBase extends n_2 {

    public final View divider;

    protected ViewDataBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
        this.divider = null;
    }

    protected ViewDataBindingBase(Object bindingComponent, View root, View divider) {
        super(0, root, bindingComponent);
        this.divider = divider;
    }
}
