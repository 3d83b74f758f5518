/*
 * Abstract binding for a feed screen that keeps eleven views and a mutable viewModel field for a
 * post list. The views include a video recycler list, a swipe-refresh layout, an app bar, and
 * retry and share buttons. Subclasses supply every view through the constructor, and this class
 * only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.collections2.PostListViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

public abstract class FeedLayoutBinding extends n_2 {
    public final MaterialButton actionButton;
    public final ShapeableImageView avatarImage;
    public final DsAppBar appBar;
    public final LinearLayout emptyContainer;
    public final TeviVideoRecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialButton retryButton;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final TeviButton shareButton;

    /**
     * The only non-final field; nothing in this class assigns it, so it stays null until other
     * code sets it.
     */
    public PostListViewModel viewModel;

    /**
     * Views arrive in this parameter order, not the field order; for example shareButton comes
     * second, so callers must match positions rather than declarations.
     */
    public FeedLayoutBinding(Object component, View rootView,
            MaterialButton actionButton,
            TeviButton shareButton,
            MaterialButton retryButton,
            ConstraintLayout contentLayout,
            ShapeableImageView avatarImage,
            LinearLayout emptyContainer,
            TeviVideoRecyclerView recyclerList,
            SwipeRefreshLayout refreshLayout,
            DsAppBar appBar,
            MaterialTextView titleText,
            MaterialTextView subtitleText) {
        // Passes 1 as the first super argument, where the other abstract bindings here pass 0.
        super(1, rootView, component);
        this.actionButton = actionButton;
        this.shareButton = shareButton;
        this.retryButton = retryButton;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.emptyContainer = emptyContainer;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
