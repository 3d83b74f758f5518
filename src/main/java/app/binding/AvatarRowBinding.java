/*
 * Base binding for a row layout with an avatar image, a container row and a name label. It stores
 * the three views a subclass passes in, and hands the root view and tag object to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AvatarRowBinding extends n_2 {
    public final ShapeableImageView avatar;
    public final LinearLayout row;
    public final MaterialTextView name;

    /**
     * Subclasses pass the views in the order avatar, row, name, and the final fields keep them
     * fixed after construction.
     */
    public AvatarRowBinding(Object obj, View view,
                            ShapeableImageView avatar,
                            LinearLayout row,
                            MaterialTextView name) {
        super(0, view, obj);
        this.avatar = avatar;
        this.row = row;
        this.name = name;

    }

}
