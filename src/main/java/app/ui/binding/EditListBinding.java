/*
 * Holds a list editing screen's views: a submit and a back button, a root layout, a search field,
 * a content frame, an avatar, an empty state, a list, an app bar and a title. It also keeps a
 * mutable viewModel reference. The views are final and set once by the constructor, while
 * viewModel is the only field that can be replaced afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.collections2.PostsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class EditListBinding extends n_2 {
    /**
     * The constructor does not set this field, so it is null until assigned, and any reader must
     * handle that case.
     */
    public PostsViewModel viewModel;

    public final MaterialButton submitButton;
    public final TeviButton backButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatEditText searchInput;
    public final FrameLayout contentFrame;
    public final ShapeableImageView avatarImage;
    public final LinearLayout emptyState;
    public final TeviRecyclerView listView;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;

    public EditListBinding(Object component, View root, MaterialButton submitButton,
            TeviButton backButton, ConstraintLayout rootLayout, AppCompatEditText searchInput,
            FrameLayout contentFrame, ShapeableImageView avatarImage, LinearLayout emptyState,
            TeviRecyclerView listView, DsAppBar appBar, MaterialTextView titleText) {
        // This binding passes 2 as the first superclass argument, where the plain view holders in
        // this package pass 0.
        super(2, root, component);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.contentFrame = contentFrame;
        this.avatarImage = avatarImage;
        this.emptyState = emptyState;
        this.listView = listView;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}
