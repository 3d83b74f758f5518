/*
 * Abstract holder for an activity layout's views: a header binding, two footer bindings, the
 * container, an icon and an action strip, each set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class ActivityBaseBinding extends n_2 {

    public final ConstraintRootBinding footer;

    public final IconRowBinding footerActions;

    public final ConstraintLayout container;

    public final ContainerBinding header;

    public final LinearLayout actions;

    public final AppCompatImageView icon;

    /**
     * Arguments are stored by position, not by name: content goes to header, bottom to icon, last
     * to actions, progress to footer and appImage to footerActions.
     */
    public ActivityBaseBinding(Object bindingComponent, final View rootView, final ContainerBinding content, final ConstraintLayout container, final AppCompatImageView bottom, final LinearLayout last, final ConstraintRootBinding progress, final IconRowBinding appImage) {
        super(3, rootView, bindingComponent);
        this.header = content;
        this.container = container;
        this.icon = bottom;
        this.actions = last;
        this.footer = progress;
        this.footerActions = appImage;
    }
}
