/*
 * Holds a detail layout's views together with three nested binding objects, header, footer and
 * info, for its sections. All fourteen fields are final and stored by the constructor exactly as
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;

public abstract class ExclusiveDetailBinding extends n_2 {
    /**
     * header, footer and info are typed as other binding classes rather than views, so code
     * reaches their contents through those objects.
     */
    public final ContainerBinding2 header;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final ShapeableImageView avatar;
    public final AppCompatImageView badge;
    public final ExclusiveDetailView detailView;
    public final LinearLayout actionRow;
    public final HeaderBindingBase footer;
    public final ImageContainerBinding info;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;

    public ExclusiveDetailBinding(Object component, View root, ContainerBinding2 header,
            ConstraintLayout container, AppCompatImageView icon, ShapeableImageView avatar,
            AppCompatImageView badge, ExclusiveDetailView detailView, LinearLayout actionRow,
            HeaderBindingBase footer, ImageContainerBinding info, AppCompatTextView textOne,
            AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
            AppCompatTextView textFive) {
        // The first superclass argument here is 3, matching the three nested binding fields. The
        // plain view holders in this package pass 0.
        super(3, root, component);
        this.header = header;
        this.container = container;
        this.icon = icon;
        this.avatar = avatar;
        this.badge = badge;
        this.detailView = detailView;
        this.actionRow = actionRow;
        this.footer = footer;
        this.info = info;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
