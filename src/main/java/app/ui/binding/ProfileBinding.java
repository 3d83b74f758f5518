/*
 * Holds final references to a layout with a button, two shaped images, a linear list, a recycler
 * view, a scroll view and an empty-state text, plus a mutable SpaceEditViewModel slot. The
 * constructor passes 0x5, the root view and the binding component to its superclass, then stores
 * each view argument. viewModel and backButton are plain public fields with no setter here, so
 * nothing in this class reacts when they change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.channel2.SpaceEditViewModel;

public abstract class ProfileBinding extends n_2 {

    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public SpaceEditViewModel viewModel;
    public final TeviButton button;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final ConstraintLayout container;
    public final MaterialTextView emptyText;
    public final TeviRecyclerView listView;
    public final LinearLayout linearList;
    public final NestedScrollView scrollView;

    public ProfileBinding(Object bindingComponent, View view, TeviButton teviButton,
            ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView,
            ShapeableImageView shapeableImageView2, LinearLayout linearLayout,
            TeviRecyclerView teviRecyclerView, NestedScrollView nestedScrollView,
            MaterialTextView materialTextView) {

        super(0x5, view, bindingComponent);

        this.button = teviButton;
        this.container = constraintLayout;
        // The first ShapeableImageView argument becomes avatarImage and the second becomes
        // coverImage; only their position tells them apart.
        this.avatarImage = shapeableImageView;
        this.coverImage = shapeableImageView2;
        this.linearList = linearLayout;
        this.listView = teviRecyclerView;
        this.scrollView = nestedScrollView;
        this.emptyText = materialTextView;
    }

    /** The screen's back button (set by the layout's binding from R.id.backButton). */
    public View backButton;
}
