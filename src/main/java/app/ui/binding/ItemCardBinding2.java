/*
 * Holds an image, a container layout and two text views of one layout as final fields, set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCardBinding2 extends androidx.databinding.n_2 {
    /**
     * NONE is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant: other classes read its value at run time instead of inlining it.
     */
    public static final int NONE;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    static {
        NONE = 0;
    }

    public ItemCardBinding2(Object _bindingComponent, View _root, AppCompatImageView imageView, ConstraintLayout container, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
