/*
 * Exposes an avatar layout's thumbnail image and the view drawn over it as public final fields,
 * fixed once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarOverlayBinding extends n_2 {

    public final ShapeableImageView thumbnailImage;
    public final View overlayView;

    public AvatarOverlayBinding(Object component, View view, ShapeableImageView thumbnailImage, View overlayView) {
        super(0, view, component);

        this.thumbnailImage = thumbnailImage;
        this.overlayView = overlayView;
    }
}
