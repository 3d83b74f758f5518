/*
 * Abstract binding for a row with an icon image, a divider view, a ConstraintLayout container and
 * a text view, each stored in a final field by the constructor. ImageRowItemBinding extends it
 * with the dirty-flag handling. inflate() creates a binding from toolbar_dialog_view through
 * DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageViewRowBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final AppCompatImageView icRemovePermission;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView tvPermissionName;

    static {
        // Fixed at 0 when the class loads.
        DEFAULT_VALUE = 0;
    }

    /**
     * The fields are final, so the views a binding refers to cannot be swapped after construction.
     */
    public ImageViewRowBinding(Object bindingComponent, View root, AppCompatImageView icRemovePermission, View divider, ConstraintLayout container, MaterialTextView tvPermissionName) {
        super(0, root, bindingComponent);
        this.icRemovePermission = icRemovePermission;
        this.divider = divider;
        this.container = container;
        this.tvPermissionName = tvPermissionName;
    }

    public static ImageViewRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.toolbar_dialog_view, root, attachToRoot);
    }
}
