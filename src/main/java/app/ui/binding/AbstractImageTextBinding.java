/*
 * Holds one image view and five text views of a layout as public final fields, each set once by
 * the constructor, so callers and subclasses can reach them directly. The class is abstract and
 * adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractImageTextBinding extends n_2 {
    public final ShapeableImageView avatarView;
    public final MaterialTextView dateView;
    public final MaterialTextView detailView;
    public final MaterialTextView priceView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    /**
     * The text views arrive in the order title, subtitle, detail, price, date, which differs from
     * the field order above, so callers must pass them in this order.
     */
    public AbstractImageTextBinding(Object obj, View view, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(0, view, obj);
        this.avatarView = shapeableImageView;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.detailView = materialTextView3;
        this.priceView = materialTextView4;
        this.dateView = materialTextView5;
    }
}
