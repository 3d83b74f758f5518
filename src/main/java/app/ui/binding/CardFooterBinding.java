/*
 * Abstract holder that keeps a footer's ConstraintLayout, image, two text views, button and
 * divider in final fields for subclasses. The constructor takes the binding component last and
 * lists the views in a different order from the fields, so callers must follow the parameter
 * order. It passes 0 to the base constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class CardFooterBinding extends n_2 {
    public final ConstraintLayout imageView;

    public final TeviButton divider;

    public final TeviDivider fragment;

    public final ShapeableImageView guideline;
    public final MaterialTextView rootView;
    public final MaterialTextView subtitleView;

    public CardFooterBinding(View _root, ConstraintLayout imageView, ShapeableImageView guideline, MaterialTextView rootView, MaterialTextView subtitleView, TeviButton divider, TeviDivider fragment, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.divider = divider;
        this.fragment = fragment;
        this.guideline = guideline;
        this.imageView = imageView;
        this.rootView = rootView;
        this.subtitleView = subtitleView;
    }
}
