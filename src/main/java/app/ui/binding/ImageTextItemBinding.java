/*
 * Keeps final references to one shaped image and one text view for subclass bindings, with no
 * variables; the base n_2 gets 0 and the root view.
 */
package app.ui.binding;

import androidx.databinding.n_2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextItemBinding extends n_2 {

    public final ShapeableImageView mImage;

    public final MaterialTextView mText;

    public ImageTextItemBinding(Object componentDataBinding, View rootView
    ,ShapeableImageView image
    ,MaterialTextView text
) {
        super(0, rootView, componentDataBinding);
        this.mImage = image;
        this.mText = text;
    }

}
