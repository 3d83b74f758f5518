/*
 * Stores the views of a grid layout: two ConstraintLayouts, five images labeled A to E, a tag
 * container, and four nested bindings for the header, footer, action and summary parts. The
 * constructor assigns each argument once, and the class holds no data and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GridBinding extends n_2 {
    public final ConstraintLayout rootLayout;
    public final LayoutBindingBase headerView;
    public final ContainerBinding2 footerView;
    public final ConstraintLayout contentLayout;
    /**
     * The five images share one type, so their order in the constructor call decides which image
     * each field refers to.
     */
    public final ShapeableImageView imageA;
    public final ShapeableImageView imageB;
    public final ShapeableImageView imageC;
    public final ShapeableImageView imageD;
    public final ShapeableImageView imageE;
    public final LinearLayout tagContainer;
    public final HeaderBindingBase actionView;
    public final ImageContainerBinding summaryView;

    public GridBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout, final LayoutBindingBase headerView,
            final ContainerBinding2 footerView, final ConstraintLayout contentLayout,
            final ShapeableImageView imageA, final ShapeableImageView imageB,
            final ShapeableImageView imageC, final ShapeableImageView imageD,
            final ShapeableImageView imageE, final LinearLayout tagContainer,
            final HeaderBindingBase actionView, final ImageContainerBinding summaryView) {
        // Passes 4 as the first superclass argument, the largest value among the direct superclass
        // calls in this package.
        super(4, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.tagContainer = tagContainer;
        this.actionView = actionView;
        this.summaryView = summaryView;
    }
}
