/*
 * Abstract binding holder for a swipe-to-reveal row: the constructor keeps a button, its
 * container, the swipe layout, a title and a subtitle, all in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

public abstract class SwipeItemBinding extends androidx.databinding.n_2 {
    public final TeviButton button;
    public final ConstraintLayout container;
    public final SwipeRevealLayout swipeLayout;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public SwipeItemBinding(Object bindingComponent, View view, TeviButton button, ConstraintLayout container, SwipeRevealLayout swipeLayout, MaterialTextView titleView, MaterialTextView subtitleView) {
        // As in the other single-view holders, 0 goes first to the superclass with the root view
        // and binding component, before the five views are stored.
        super(0, view, bindingComponent);
        this.button = button;
        this.container = container;
        this.swipeLayout = swipeLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
