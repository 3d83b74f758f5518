package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ImageListItemBinding extends: the views of its layout, one field each.
 */
public abstract class BaseImageListBinding extends n_2 {
    public final ShapeableImageView imageAvatar;
    public final RecyclerView recyclerView;
    public final MaterialTextView tvFace;

    protected BaseImageListBinding(Object bindingComponent, View root, ShapeableImageView imageAvatar, RecyclerView recyclerView, MaterialTextView tvFace) {
        super(0, root, bindingComponent);
        this.imageAvatar = imageAvatar;
        this.recyclerView = recyclerView;
        this.tvFace = tvFace;
    }
}

