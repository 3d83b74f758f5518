/*
 * Holds the bookmarks screen's views, each fetched once in the constructor by findViewById on the
 * root that is passed to the base.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/**
 * Binding of layout fragment_my_bookmarks, which binds no variable or expression: the bookmarks
 * list's toolbar, pull-to-refresh list, and the empty view with its button.
 */
public final class FragmentMyBookmarksBinding extends PlainLayoutBinding {
    /**
     * cstRoot is fetched by id as a FrameLayout, separately from the root view given to the
     * constructor.
     */
    public final FrameLayout cstRoot;
    public final TeviToolbarBack toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final TeviVideoRecyclerView recyclerView;
    public final LinearLayout llEmpty;
    public final View actionButton;

    /**
     * The lookups run only here, so the fields reflect the view tree at construction, and a
     * missing id leaves its field null rather than failing.
     */
    public FragmentMyBookmarksBinding(View view) {
        super(view);
        this.cstRoot = view.findViewById(R.id.cst_root);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.llEmpty = view.findViewById(R.id.ll_empty);
        this.actionButton = view.findViewById(R.id.action_button);
    }
}
