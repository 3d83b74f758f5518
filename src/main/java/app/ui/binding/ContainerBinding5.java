/*
 * Abstract binding for a screen with a root ConstraintLayout, a content LinearLayout, a fragment
 * container, a nested header binding and a title label, plus a MainViewModel slot. The constructor
 * stores the views, passes 2 as the base's first argument and leaves the view model null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.actions.MainViewModel;

public abstract class ContainerBinding5 extends androidx.databinding.n_2 {
    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public MainViewModel navigator;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final FragmentContainerView fragmentContainer;

    /**
     * A nested binding rather than a view, so the header's own views are reached through this
     * object.
     */
    public final ChannelItemBaseBinding headerLayout;
    public final AppCompatTextView titleLabel;

    public ContainerBinding5(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout contentLayout, FragmentContainerView fragmentContainer, ChannelItemBaseBinding headerLayout, AppCompatTextView titleLabel) {
        super(2, root, bindingComponent);

        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.titleLabel = titleLabel;

    }
}
