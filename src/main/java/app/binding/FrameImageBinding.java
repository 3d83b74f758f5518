/*
 * Abstract view holder for a layout made of a FrameLayout wrapping a ShapeableImageView; both
 * views are final public fields that callers and subclasses read directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FrameImageBinding extends n_2 {
    /**
     * Set to 0 in the static block below and never changed.
     */
    public static final int NONE;
    public final FrameLayout frameLayout;
    public final ShapeableImageView imageView;

    static {
        NONE = 0;
    }

    public FrameImageBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ShapeableImageView imageView) {
        super(0, _root, _bindingComponent);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
