/*
 * Abstract holder that keeps a screen's views, among them a RecyclerView and four text views, as
 * final fields set once in the constructor, plus a mutable ContestVoteViewModel reference.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import app.contest.viewer.ContestVoteViewModel;

public abstract class ListScreenBinding8 extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final ShapeableImageView avatar;
    public final RecyclerView list;
    public final MaterialTextView countText;
    public final MaterialTextView emptyText;
    public final TeviToolBarDialog toolbar;
    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;
    /**
     * This is the only non-final field; nothing in this class assigns it, so it stays null until
     * it is set from outside.
     */
    public ContestVoteViewModel viewModel;

    public ListScreenBinding8(
            Object component,
            View root,
            TeviButtonSolidMain actionButton,
            ShapeableImageView avatar,
            RecyclerView list,
            TeviToolBarDialog toolbar,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView countText,
            MaterialTextView emptyText
    ) {
        // The arguments arrive in a different order from the field declarations: toolbar and title
        // come before the count and empty-state texts, so positional callers must follow this
        // signature.
        super(1, root, component);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.list = list;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }
}
