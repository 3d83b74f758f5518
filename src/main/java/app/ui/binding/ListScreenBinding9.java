/*
 * Abstract holder for a list screen's views. Seven are passed in by the subclass constructor, and
 * one, emptyView, is looked up from the root during construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding9 extends androidx.databinding.n_2 {

    public final AppCompatImageView avatarImage;

    public final ShapeableImageView coverImage;

    public final AppCompatImageView badgeImage;

    public final ConstraintLayout contentLayout;

    public final RecyclerView itemList;

    public final AppCompatTextView titleText;

    public final MaterialTextView subtitleText;

    /** Views the screen reads by id; found in the root by findViewById. */
    public final View emptyView;

    public ListScreenBinding9(Object obj, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, MaterialTextView materialTextView) {
        super(0, view, obj);
        this.avatarImage = appCompatImageView;
        this.coverImage = shapeableImageView;
        this.badgeImage = appCompatImageView2;
        this.contentLayout = constraintLayout;
        this.itemList = recyclerView;
        this.titleText = appCompatTextView;
        this.subtitleText = materialTextView;
        // findViewById searches the root and its descendants and returns null when no view has
        // that id, so emptyView can be null. The lookup happens only once, so a view added later
        // is not found.
        this.emptyView = view.findViewById(R.id.emptyView);
    }
}
