/*
 * Abstract view holder for a row of four AppCompatImageView icons, a LinearLayout container and a
 * label text view, all final public fields set once by the constructor. The static inflate helper
 * inflates the row's layout through DataBindingUtil and returns the binding the library creates
 * for it, cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class IconRowBinding extends n_2 {
    public static final int NONE;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final AppCompatImageView fourthIcon;
    public final LinearLayout iconContainer;
    public final AppCompatTextView labelText;

    static {
        NONE = 0;
    }

    public IconRowBinding(Object _bindingComponent, View _root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, LinearLayout iconContainer, AppCompatTextView labelText) {
        super(0, _root, _bindingComponent);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.iconContainer = iconContainer;
        this.labelText = labelText;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. Root also supplies layout
     * params, so a null root leaves the view without parent-derived params.
     */
    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.name_validation_view, root, attachToRoot);
    }
}
