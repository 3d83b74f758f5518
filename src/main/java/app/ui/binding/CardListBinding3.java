/*
 * Abstract binding holder for a card layout: the constructor stores two constraint layouts, a
 * linear footer and three nested bindings, each in a final field that never changes afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardListBinding3 extends androidx.databinding.n_2 {
    public final ConstraintLayout root;
    public final ContainerBinding headerItem;
    public final ConstraintLayout body;
    public final LinearLayout footer;
    public final ConstraintRootBinding leadingItem;
    public final IconRowBinding trailingItem;

    public CardListBinding3(Object bindingComponent, View view, ConstraintLayout root, ContainerBinding headerItem, ConstraintLayout body, LinearLayout footer, ConstraintRootBinding leadingItem, IconRowBinding trailingItem) {
        // Passes 3 as the superclass's first argument, where every other holder of this shape in
        // the package passes 0.
        super(3, view, bindingComponent);
        this.root = root;
        this.headerItem = headerItem;
        this.body = body;
        this.footer = footer;
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
    }
}
