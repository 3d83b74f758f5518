package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that AvatarItemBinding3 extends: the views of its layout, one field each.
 */
public abstract class AvatarTextBinding7 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final MaterialTextView view2;
    public final MaterialTextView view3;

    protected AvatarTextBinding7(Object bindingComponent, View root, ShapeableImageView avatarImage, MaterialTextView view2, MaterialTextView view3) {
        super(0, root, bindingComponent);
        this.avatarImage = avatarImage;
        this.view2 = view2;
        this.view3 = view3;
    }
}
