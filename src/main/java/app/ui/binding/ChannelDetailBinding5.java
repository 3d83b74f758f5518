/*
 * Abstract base for a layout binding that keeps one layout's views and nested bindings as public
 * final fields, so subclasses and callers reach them without any lookup. The constructor passes
 * the root and component to the base class and stores each argument; it reads, binds and checks
 * nothing, so the concrete subclass decides which view fills which slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChannelDetailBinding5 extends n_2 {

    public final ConstraintLayout rootLayout;
    /**
     * leftPanel, rightPanel, includeFirst and includeSecond are binding objects of included
     * layouts rather than plain views.
     */
    public final LayoutBindingBase leftPanel;
    public final ContainerBinding rightPanel;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView imageOne;
    public final ShapeableImageView imageTwo;
    public final ShapeableImageView imageThree;
    public final ShapeableImageView imageFour;
    public final ShapeableImageView imageFive;
    public final ShapeableImageView imageSix;
    public final ShapeableImageView imageSeven;
    public final LinearLayout actionRow;
    public final ConstraintRootBinding includeFirst;
    public final IconRowBinding includeSecond;

    /**
     * Arguments are stored in order with no null checks, so a null passed here stays null in the
     * final field for the life of the binding.
     */
    public ChannelDetailBinding5(Object dataBindingComponent, View root, ConstraintLayout rootLayout,
                                 LayoutBindingBase leftPanel, ContainerBinding rightPanel,
                                 ConstraintLayout contentLayout, ShapeableImageView imageOne,
                                 ShapeableImageView imageTwo, ShapeableImageView imageThree,
                                 ShapeableImageView imageFour, ShapeableImageView imageFive,
                                 ShapeableImageView imageSix, ShapeableImageView imageSeven,
                                 LinearLayout actionRow, ConstraintRootBinding includeFirst,
                                 IconRowBinding includeSecond) {
        // The observed field count must match the slots used by the subclass's onFieldChange() switch.
        super(4, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.actionRow = actionRow;
        this.includeFirst = includeFirst;
        this.includeSecond = includeSecond;
    }
}
