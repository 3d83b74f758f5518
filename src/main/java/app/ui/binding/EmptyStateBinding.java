/*
 * Abstract binding for an empty-state layout that stores its root constraint layout, a frame
 * container and a title text view in final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class EmptyStateBinding extends n_2 {
    public final ConstraintLayout rootLayout;
    public final FrameLayout container;
    public final MaterialTextView titleText;

    public EmptyStateBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, FrameLayout container, MaterialTextView titleText) {
        super(0, view, bindingComponent); this.rootLayout = rootLayout; this.container = container; this.titleText = titleText;
    }
}
