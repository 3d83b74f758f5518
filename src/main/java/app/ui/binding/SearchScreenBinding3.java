/*
 * Abstract holder for a search screen with a back toolbar, an avatar, an input field and a
 * refreshable list plus title and empty-state texts. Subclasses pass in resolved views, which are
 * stored as public final fields after the root view and component go to n_2. Subclasses also write
 * the candidate pair through setCandidate(), and getCandidate() reads it back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public abstract class SearchScreenBinding3 extends n_2
{
    public final ShapeableImageView avatar;
    public final AppCompatEditText inputField;
    public final TeviRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout listContainer;
    public final MaterialTextView emptyText;
    public final MaterialTextView titleText;
    public final TeviToolbarBack toolbar;
    /** The (option id, candidate) pair whose supporters the screen lists; shown in the header. */
    protected kotlin.Pair mCandidate;

    /**
     * The input field comes first and the empty-state text last, an order that differs from the
     * field order.
     */
    public SearchScreenBinding3(final Object component, final View view, final AppCompatEditText inputField, final ShapeableImageView avatar, final LinearLayout listContainer, final TeviRecyclerView recyclerView, final SwipeRefreshLayout refreshLayout, final TeviToolbarBack toolbar, final MaterialTextView titleText, final MaterialTextView emptyText)
    {
        super(0, view, component);
        this.inputField = inputField;
        this.avatar = avatar;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    public kotlin.Pair getCandidate() {
        // Returns null until a subclass's setCandidate() has assigned mCandidate.
        return mCandidate;
    }

    /**
     * Each subclass decides whether it stores the pair in mCandidate and how the pair reaches the
     * views.
     */
    public abstract void setCandidate(kotlin.Pair candidate);
}
