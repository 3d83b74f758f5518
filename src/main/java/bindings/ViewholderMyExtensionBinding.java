package bindings;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout viewholder_my_extension, which binds no variable or expression. */
public final class ViewholderMyExtensionBinding extends PlainLayoutBinding {
    /** No view of the layout is reached by id; the mapper reads the tagged slots. */
    public static final SparseIntArray VIEW_IDS = null;
    public final ShapeableImageView iconImage;
    public final MaterialTextView nameText;

    public ViewholderMyExtensionBinding(Object bindingComponent, View root, ShapeableImageView iconImage, MaterialTextView nameText) {
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
