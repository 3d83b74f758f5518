/*
 * Abstract binding for a layout with an image, a verified badge, a divider, a ConstraintLayout
 * root, an action text and a title. Each is kept in a final field assigned once in the
 * constructor. Concrete subclasses supply the binding pass, and inflate() builds an instance from
 * toolbar_gift_dialog_view through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageDetailBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView verifiedBadge;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView action;
    @NonNull
    public final MaterialTextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageDetailBinding(Object bindingComponent, View root, AppCompatImageView image, AppCompatImageView verifiedBadge, View divider, ConstraintLayout rootLayout, AppCompatTextView action
            , MaterialTextView title
    ) {
        super(0, root, bindingComponent);
        this.image = image;
        this.verifiedBadge = verifiedBadge;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.action = action;
        this.title = title;
    }

    /**
     * Returns the binding that DataBindingUtil creates for that layout. With attachToRoot false,
     * the view is inflated with root's layout params but is not added to root.
     */
    public static ImageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.toolbar_gift_dialog_view, root, attachToRoot);
    }
}
