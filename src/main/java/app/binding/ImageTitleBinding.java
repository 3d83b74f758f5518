/*
 * Abstract binding that keeps a shapeable avatar image and a name text view in final fields for
 * its subclasses. DividerItemBinding2, for example, fills them from mapped slots 2 and 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTitleBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final MaterialTextView name;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTitleBinding(Object bindingComponent, View root, ShapeableImageView avatar, MaterialTextView name) {
        super(0, root, bindingComponent);
        this.avatar = avatar;
        this.name = name;
    }

    /**
     * DataBindingUtil inflates toolbar_bottom_sheet and returns its generated binding under this
     * type.
     */
    public static ImageTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.toolbar_bottom_sheet, root, attachToRoot);
    }
}
