/*
 * Exposes the views of a list screen with an app bar, a RecyclerView, two images and three text
 * lines, plus a mutable viewModel slot of the voting viewer type. The constructor fills every view
 * field; viewModel stays null until code outside this class assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.voting2.VotingViewerViewModel;

public abstract class ChatListBinding extends n_2 {
    public final DsAppBar appBar;
    public final MaterialTextView captionText;
    public final RecyclerView list;
    public final MaterialTextView subtitleText;

    /**
     * The three MaterialTextView arguments map in order to titleText, subtitleText and
     * captionText, and the two images to avatarImage then coverImage.
     */
    public ChatListBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, RecyclerView recyclerView, DsAppBar dsAppBar, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(1, view, obj);
        this.root = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.coverImage = shapeableImageView2;
        this.list = recyclerView;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
    }

    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final MaterialTextView titleText;
    /**
     * Public and non-final, unlike the view fields, and not set by the constructor, so readers
     * must handle null.
     */
    public VotingViewerViewModel viewModel;
}
