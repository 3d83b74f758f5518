package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ImageListItemBinding extends: the views of its layout, one field each. It
 * is a ListBinding6 (thumbnail, list, title), the type the premium benefit rows cast to.
 */
public abstract class BaseImageListBinding extends ListBinding6 {
    public final ShapeableImageView imageAvatar;
    public final RecyclerView recyclerView;
    public final MaterialTextView tvFace;

    protected BaseImageListBinding(Object bindingComponent, View root, ShapeableImageView imageAvatar, RecyclerView recyclerView, MaterialTextView tvFace) {
        super(bindingComponent, root, imageAvatar, recyclerView, tvFace);
        this.imageAvatar = imageAvatar;
        this.recyclerView = recyclerView;
        this.tvFace = tvFace;
    }
}

