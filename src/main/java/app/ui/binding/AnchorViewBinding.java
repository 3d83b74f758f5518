package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one anchor view and observes no fields.
 */
public abstract class AnchorViewBinding extends ViewDataBinding {
    public final View anchorView;

    public AnchorViewBinding(Object bindingComponent, View root, View anchorView) {
        super(0, root, bindingComponent);
        this.anchorView = anchorView;
    }
}
