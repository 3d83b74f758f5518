package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a logo, a container and a text view.
 */
public abstract class TextRowBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final ConstraintLayout container;
    public final AppCompatImageView logo;
    public final MaterialTextView text;

    public TextRowBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView) {
        // There are no observable fields.
        super(0, view, obj);
        this.logo = appCompatImageView;
        this.container = constraintLayout;
        this.text = materialTextView;
    }
}
