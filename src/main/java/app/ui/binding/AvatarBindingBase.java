/*
 * Keeps an image view and a description text view of one layout in final non-null fields, set once
 * by the constructor and read directly by subclasses and callers.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarBindingBase extends androidx.databinding.n_2 {

    // views
    @androidx.annotation.NonNull
    public final MaterialTextView desc;
    @androidx.annotation.NonNull
    public final ShapeableImageView imageThumbnail;

    public AvatarBindingBase(Object _bindingComponent, View _root, ShapeableImageView imageThumbnail
, MaterialTextView desc
) {
        super(0, _root, _bindingComponent);
        this.imageThumbnail = imageThumbnail;
        this.desc = desc;
    }
}
