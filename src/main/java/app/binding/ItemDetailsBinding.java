/*
 * Abstract binding that holds nine views of textfield_layout in final fields: an edit text, a
 * ConstraintLayout, a shapeable image, three text views, an action text and two plain views. The
 * constructor stores each once, in a fixed order. ItemDetailsContentBinding passes them through
 * unchanged and adds the flag handling, and inflate() builds the binding through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDetailsBinding extends androidx.databinding.n_2 {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView caption;
    @NonNull
    public final AppCompatTextView action;
    @NonNull
    public final View divider, indicator;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order matters: the two trailing View parameters become divider and then indicator,
     * and swapping them at a call site still compiles.
     */
    public ItemDetailsBinding(Object bindingComponent, View root, AppCompatEditText input, ConstraintLayout rootLayout, ShapeableImageView image,
                              MaterialTextView title, MaterialTextView subtitle, MaterialTextView caption, AppCompatTextView action, View divider, View indicator) {
        super(0, root, bindingComponent);
        this.input = input;
        this.rootLayout = rootLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.action = action;
        this.divider = divider;
        this.indicator = indicator;
    }

    public static ItemDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.textfield_layout, root, attachToRoot);
    }
}
