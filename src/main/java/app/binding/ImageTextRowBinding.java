/*
 * Abstract binding that holds an icon image, a ConstraintLayout container and a text view as final
 * fields, set once by the constructor. inflate() creates the binding DataBindingUtil maps to
 * custom_tab_view. Subclasses such as ImageTextItemBinding add the dirty-flag methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageTextRowBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final AppCompatImageView icCopy;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView tvCopy;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextRowBinding(Object bindingComponent, View root, AppCompatImageView icCopy, ConstraintLayout container, MaterialTextView tvCopy) {
        super(0, root, bindingComponent);
        this.icCopy = icCopy;
        this.container = container;
        this.tvCopy = tvCopy;
    }

    /**
     * Passing attachToRoot as true adds the inflated view to root; the returned binding is typed
     * as this base.
     */
    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.custom_tab_view, root, attachToRoot);
    }
}
