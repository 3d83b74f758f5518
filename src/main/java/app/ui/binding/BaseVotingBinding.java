/*
 * Holds the views of a voting detail screen (a total votes button, three constraint layouts, a
 * plain view, a score image, a recycler list, an app bar and five text views) plus a
 * VotingViewModel slot. The protected constructor forwards the root and binding component to the
 * superclass and stores each view. viewModel is not set there, so it starts null.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import app.voting.VotingViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that VotingVotesItemBinding2 extends: the views of its layout, one field each.
 */
public abstract class BaseVotingBinding extends n_2 {
    public final TeviButton totalVotesButton;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View view5;
    public final ShapeableImageView scoreImage;
    public final RecyclerView recyclerView;
    public final DsAppBar appBar;
    public final MaterialTextView questionText;
    public final MaterialTextView scoreText;
    public final MaterialTextView revenueText;
    public final MaterialTextView statusText;
    public final MaterialTextView thumbText;
    /**
     * Public and mutable, with no setter in this class; nothing here reads it.
     */
    public VotingViewModel viewModel;

    /**
     * leftLayout and rightLayout sit next to each other as ConstraintLayout, and five
     * MaterialTextView parameters close the list, from questionText to thumbText. Which field gets
     * which view therefore depends only on the order at the call site.
     */
    protected BaseVotingBinding(Object bindingComponent, View root, TeviButton totalVotesButton, ConstraintLayout detailLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout, View view5, ShapeableImageView scoreImage, RecyclerView recyclerView, DsAppBar appBar, MaterialTextView questionText, MaterialTextView scoreText, MaterialTextView revenueText, MaterialTextView statusText, MaterialTextView thumbText) {
        super(1, root, bindingComponent);
        this.totalVotesButton = totalVotesButton;
        this.detailLayout = detailLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.view5 = view5;
        this.scoreImage = scoreImage;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.questionText = questionText;
        this.scoreText = scoreText;
        this.revenueText = revenueText;
        this.statusText = statusText;
        this.thumbText = thumbText;
    }
}
