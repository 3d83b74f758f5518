/*
 * Abstract binding that only holds one shaped image view and one text view as final fields, with
 * no variables or bind logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageTextBinding7 extends n_2 {

    public final ShapeableImageView image;
    public final AppCompatTextView title;

    public ImageTextBinding7(Object bindingComponent, View root, ShapeableImageView image, AppCompatTextView title) {
        super(0, root, bindingComponent);
        this.image = image;
        this.title = title;
    }
}
