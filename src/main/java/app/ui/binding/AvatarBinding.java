package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that AvatarBinding2 extends: the views of its layout, one field each.
 */
public abstract class AvatarBinding extends n_2 {
    public final ShapeableImageView imageView;

    protected AvatarBinding(Object bindingComponent, View root, ShapeableImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }
}

