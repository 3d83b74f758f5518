/*
 * Abstract binding for an info row. Its only constructor stores five views in public final fields
 * for callers to reach directly: an icon, two text views and two ConstraintLayout containers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class RowInfoBinding extends n_2 {

    /**
     * Set to 0 in the static initializer and not changed after that. Because it is assigned in a
     * static block, it is not a constant expression and cannot serve as a switch case label.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // ---------- Views ----------
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconView;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    // ---------- Constructor ----------
    public RowInfoBinding(Object component,
                             View root,
                             ConstraintLayout contentLayout,
                             AppCompatImageView iconView,
                             ConstraintLayout actionLayout,
                             AppCompatTextView titleText,
                             AppCompatTextView subtitleText) {

        // The superclass gets 0, the root and the component first; the views are assigned only
        // after it returns.
        super(0, root, component);

        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
