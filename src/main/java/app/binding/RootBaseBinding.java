package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the root layout of its layout.
 */
public abstract class RootBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootBaseBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
    }
}
