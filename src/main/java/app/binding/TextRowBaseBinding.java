/*
 * Holds a row with an image and a text view inside a ConstraintLayout, and builds it from
 * button_setting_live_view through DataBindingUtil. Subclasses add the bind step.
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

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRowBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final ConstraintLayout container;
    public final AppCompatImageView avatarImage;
    public final MaterialTextView nameText;

    /**
     * Arguments come in the order image, layout, text.
     */
    public TextRowBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.avatarImage = appCompatImageView;
        this.container = constraintLayout;
        this.nameText = materialTextView;
    }

    public static TextRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns DataBindingUtil's binding for the layout. With attachToRoot false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.button_setting_live_view, root, attachToRoot);
    }
}
