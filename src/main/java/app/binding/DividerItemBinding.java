/*
 * Base binding for a list item with a divider, an icon and a title; it stores the views a subclass
 * passes in and hands the root view and tag object up.
 */
package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class DividerItemBinding extends n_2 {
    public final TeviDivider divider;
    public final ShapeableImageView icon;
    public final MaterialTextView title;

    public DividerItemBinding(Object obj, View view,
                              TeviDivider divider,
                              ShapeableImageView icon,
                              MaterialTextView title) {
        super(0, view, obj);
        this.divider = divider;
        this.icon = icon;
        this.title = title;

    }

}
