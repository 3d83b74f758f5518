/*
 * Holds a thumbnail image, a RecyclerView and a title text view for a list layout, all stored once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding6 extends n_2 {
    public final ShapeableImageView thumbnail;
    /**
     * Only the reference is kept; no adapter or layout manager is set on this list here.
     */
    public final RecyclerView recyclerList;
    public final MaterialTextView titleText;

    public ListBinding6(final Object bindingComponent, final View root, final ShapeableImageView thumbnail,
            final RecyclerView recyclerList, final MaterialTextView titleText) {
        super(0, root, bindingComponent);
        this.thumbnail = thumbnail;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
