/*
 * Abstract holder for a settings row with two constructors that fill the same eight fields from
 * two different layouts. The first takes an image, an icon, a constraint layout and text views,
 * and passes 0 to n_2. The second takes a solid button, an edit text, radio items and a linear
 * layout, and passes 2. Except for iconView and labelText, the fields are typed as plain View, so
 * users must cast to whatever type the constructing layout supplied.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.settingLive.SettingRadioItem;

import androidx.databinding.n_2;

public abstract class SettingItemBinding extends n_2 {

    /**
     * Untyped and mutable, and set by neither constructor, so it is null until assigned.
     */
    public Object item;

    public final View topView;

    public final AppCompatImageView iconView;

    public final View dividerView;

    public final View bodyView;

    public final AppCompatTextView labelText;

    public final View rightView;

    public final View leftView;

    public final View extraView;

    public SettingItemBinding(Object _bindingComponent, View _root, 
            ShapeableImageView topView, AppCompatImageView iconView, ConstraintLayout dividerView, 
            View bodyView, AppCompatTextView labelText, AppCompatTextView rightView, 
            AppCompatTextView leftView, AppCompatTextView extraView) {
        super(0, _root, _bindingComponent);
        this.topView = topView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.bodyView = bodyView;
        this.labelText = labelText;
        this.rightView = rightView;
        this.leftView = leftView;
        this.extraView = extraView;
    }

    /**
     * The parameter order differs from the first constructor. dividerView comes before iconView,
     * and the two SettingRadioItem arguments are rightView and then leftView, with extraView
     * between them.
     */
    public SettingItemBinding(Object _bindingComponent, View _root, 
            TeviButtonSolidMain topView, AppCompatEditText dividerView, AppCompatImageView iconView, 
            SettingRadioItem rightView, LinearLayout extraView, SettingRadioItem leftView, 
            AppCompatTextView labelText, View bodyView) {
        super(2, _root, _bindingComponent);
        this.topView = topView;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.rightView = rightView;
        this.extraView = extraView;
        this.leftView = leftView;
        this.labelText = labelText;
        this.bodyView = bodyView;
    }

}
