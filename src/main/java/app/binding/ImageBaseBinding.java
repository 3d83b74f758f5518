/*
 * Abstract view holder for a ConstraintLayout holding a single AppCompatImageView, with a static
 * helper that builds it from its layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ImageBaseBinding extends n_2 {
    public static final int NONE;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public ImageBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, ConstraintLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    /**
     * The result is the binding DataBindingUtil creates for that layout, cast to this type by the
     * generic return; attachToRoot decides whether the view is added to root.
     */
    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.view_layout_option, root, attachToRoot);
    }
}
