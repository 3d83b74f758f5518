/*
 * Holds the seven views of an estimated-revenue row as final fields, plus the row's item model.
 * The constructor assigns the views once. Storing and binding the item is left to subclasses
 * through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.n_2;
import com.drasavio.android.model.EstimatedRevenueItemModel;
import com.drasavio.commoncomponents.button.TeviButtonTextSub;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that EstimatedRevenueItemBinding2 extends: the views of its layout, one field each.
 */
public abstract class EstimatedRevenueItemBinding extends n_2 {
    public final TeviButtonTextSub actionButton;
    public final TeviDivider divider;
    public final FrameLayout container;
    public final ShapeableImageView avatarView;
    public final ShapeableImageView thumbnailView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    /**
     * Public and not final, and never set here, so it stays null until a subclass's setItem or
     * other code assigns it.
     */
    public EstimatedRevenueItemModel revenueItem;

    /**
     * Abstract, so how the item is stored and pushed into the views is up to each subclass.
     */
    public abstract void setItem(EstimatedRevenueItemModel revenueItem);

    /**
     * Protected, so only subclasses build it; revenueItem is not a parameter and starts out null.
     */
    protected EstimatedRevenueItemBinding(Object bindingComponent, View root, TeviButtonTextSub actionButton, TeviDivider divider, FrameLayout container, ShapeableImageView avatarView, ShapeableImageView thumbnailView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.divider = divider;
        this.container = container;
        this.avatarView = avatarView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
