/*
 * Holds the views of a layout with a title, subtitle, list, empty view and footer as public final
 * fields that the constructor sets once. The class is abstract, so concrete bindings extend it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ConfettiFragmentBinding extends androidx.databinding.n_2 {
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final LinearLayout footerView;

    /**
     * Arguments are positional and ordered differently from the fields, with footerView second and
     * titleView before subtitleView, so callers must follow this signature.
     */
    public ConfettiFragmentBinding(Object obj, View view, LinearLayout emptyView, LinearLayout footerView, RecyclerView recyclerView, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(0, view, obj);
        this.emptyView = emptyView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
