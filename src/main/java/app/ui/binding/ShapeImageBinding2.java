/*
 * Wraps a layout whose only exposed view is one shaped image, stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding2 extends n_2 {
    public final ShapeableImageView shapeImage;

    public ShapeImageBinding2(Object obj, View view, ShapeableImageView shapeableImageView) {
        super(0, view, obj);
        this.shapeImage = shapeableImageView;
    }
}
