/*
 * Abstract holder for a FrameLayout container and a ShapeableImageView, both kept as final fields.
 * The base receives 0 and the root and component unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FrameImageBinding extends n_2 {
    public final FrameLayout container;
    public final ShapeableImageView image;

    public FrameImageBinding(Object obj, View root, FrameLayout frameLayout, ShapeableImageView shapeableImageView) {
        super(0, root, obj);
        this.container = frameLayout;
        this.image = shapeableImageView;
    }
}
