/*
 * Abstract binding holder that stores a frame layout and two shapeable images in final fields, set
 * once by the constructor and handed to the superclass along with the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FramedImagesBinding extends androidx.databinding.n_2 {
    public final FrameLayout frame;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;

    public FramedImagesBinding(Object bindingComponent, View view, FrameLayout frame, ShapeableImageView imageOne, ShapeableImageView imageTwo) {
        super(0, view, bindingComponent);
        this.frame = frame;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }
}
