/*
 * Base binding for the sessions screen. It keeps the screen's buttons, avatar, scroll container,
 * list, toolbar and three texts as final fields assigned once by the constructor. A public
 * SessionsViewModel slot is left for the concrete binding to fill and observe.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import app.sessions.SessionsViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the sessions screen: a scrolling list with an avatar, two buttons, three texts and an app bar.
 */
public abstract class SettingsScreenBinding4 extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final TeviButton secondaryButton;
    public final ConstraintLayout coordinatorLayout;
    public final ShapeableImageView avatarImage;
    /**
     * The scroll container and recyclerView are separate fields, so code can scroll the whole page
     * or reach the list on its own.
     */
    public final NestedScrollView scrollView;
    public final TeviRecyclerView recyclerView;
    public final DsAppBar toolbar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;
    /**
     * Null until a subclass setter assigns it; this class never reads it.
     */
    public SessionsViewModel viewModel;

    /**
     * Arguments bind by position to the concrete subclass's mapped views. Three MaterialTextView
     * and two button-like parameters sit side by side, so a swapped pair still compiles but wires
     * the wrong view.
     */
    protected SettingsScreenBinding4(Object bindingComponent, View root, TeviButtonSolidMain actionButton, TeviButton secondaryButton, ConstraintLayout coordinatorLayout, ShapeableImageView avatarImage, NestedScrollView scrollView, TeviRecyclerView recyclerView, DsAppBar toolbar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView captionText) {
        // One observed-field slot is reserved in the n_2 base for the subclass to register against
        // the view model.
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.coordinatorLayout = coordinatorLayout;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
