/*
 * Abstract holder that keeps an image and its caption in final fields when a subclass passes them
 * in. It hands 0, the root view and the binding component to the base class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageCaptionBinding2 extends n_2 {

    public final MaterialTextView caption;

    public final ShapeableImageView image;
    public ImageCaptionBinding2(Object _bindingComponent, View _root, ShapeableImageView image, MaterialTextView caption) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.caption = caption;
    }
}
