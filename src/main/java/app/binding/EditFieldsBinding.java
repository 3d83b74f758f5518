/*
 * Abstract binding that holds four views, an edit text, two shapeable images and a linear
 * container, as final fields set once in the constructor. Subclasses such as EditSheetBinding add
 * the dirty-flag handling and any layout work. inflate() has DataBindingUtil create the binding
 * for the layout it names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditFieldsBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ShapeableImageView primaryImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShapeableImageView secondaryImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditFieldsBinding(Object bindingComponent, View root, AppCompatEditText editText, ShapeableImageView primaryImage, LinearLayout container, ShapeableImageView secondaryImage) {
        super(0, root, bindingComponent);
        this.editText = editText;
        this.primaryImage = primaryImage;
        this.container = container;
        this.secondaryImage = secondaryImage;
    }

    /**
     * DataBindingUtil inflates the layout under root, adds it to root only when attachToRoot is
     * true, and returns the binding generated for it.
     */
    public static EditFieldsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.tevi_search_new_layout, root, attachToRoot);
    }
}
