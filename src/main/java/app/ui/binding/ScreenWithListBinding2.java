/*
 * Keeps final references to a screen's action button, three constraint layouts, a divider, an
 * image view, a list, an app bar and five text views. It also holds a VotingViewModel field. The
 * constructor passes the view, the object and 1 to n_2, then stores each argument in the field at
 * the same position.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.voting.VotingViewModel;

public abstract class ScreenWithListBinding2 extends n_2 {

    /**
     * This is the only non-final field, and the constructor does not set it, so it is null until
     * assigned.
     */
    public VotingViewModel viewModel;

    @NonNull
    public final TeviButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final DsAppBar appBar;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final MaterialTextView valueText;

    @NonNull
    public final MaterialTextView hintText;

    /**
     * The three ConstraintLayouts and the five MaterialTextViews share types. Their order at the
     * call site alone decides which of contentLayout, headerLayout and footerLayout, and which of
     * titleText through hintText, each argument becomes.
     */
    public ScreenWithListBinding2(Object obj, View view, TeviButton teviButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view2, ShapeableImageView shapeableImageView, RecyclerView recyclerView, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(1, view, obj);
        this.actionButton = teviButton;
        this.contentLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.divider = view2;
        this.avatarImage = shapeableImageView;
        this.listView = recyclerView;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.labelText = materialTextView3;
        this.valueText = materialTextView4;
        this.hintText = materialTextView5;
    }
}
