/*
 * Holds one ShapeableImageView and one AppCompatTextView from a layout, both passed once to the
 * constructor with the root view and kept as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageTextBinding extends n_2 {

    public final ShapeableImageView imageView;
    public final AppCompatTextView titleText;

    public ShapeImageTextBinding(Object component, View view, ShapeableImageView imageView, AppCompatTextView titleText) {
        super(0, view, component);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
