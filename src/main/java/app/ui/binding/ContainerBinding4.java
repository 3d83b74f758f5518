/*
 * Holds the views of a container layout, an avatar, a footer row and two constraint layouts, plus
 * three nested bindings for the included header, footer and action layouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContainerBinding4 extends n_2 {
    public final ShapeableImageView avatarImage;
    public final LinearLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout bodyLayout;
    public final ContainerBinding2 headerInclude;
    public final HeaderBindingBase footerInclude;
    public final ImageContainerBinding actionInclude;

    /**
     * Both ConstraintLayout parameters, root second and body fourth after the view arguments, are
     * told apart only by position, so a swapped call still compiles.
     */
    public ContainerBinding4(Object _bindingComponent, View _root, ConstraintLayout rootLayout2, ContainerBinding2 headerInclude2, ConstraintLayout bodyLayout2, ShapeableImageView avatarImage2, LinearLayout footerLayout2, HeaderBindingBase footerInclude2, ImageContainerBinding actionInclude2) {
        // The leading 3 equals the number of nested binding fields: headerInclude, footerInclude
        // and actionInclude.
        super(3, _root, _bindingComponent);
        this.rootLayout = rootLayout2;
        this.headerInclude = headerInclude2;
        this.bodyLayout = bodyLayout2;
        this.avatarImage = avatarImage2;
        this.footerLayout = footerLayout2;
        this.footerInclude = footerInclude2;
        this.actionInclude = actionInclude2;
    }
}
