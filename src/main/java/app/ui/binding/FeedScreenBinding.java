/*
 * Abstract binding that exposes a feed screen's views: twenty-six are passed in through the
 * constructor and a snack bar container is looked up from the root. It also carries a
 * PostDetailViewModel field that is left null until assigned. The constructor copies each
 * parameter into the field of the same name, with no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.post3.PostDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class FeedScreenBinding extends n_2 {

    public final DsAppBar appBar;
    public final ShapeableImageView avatar;
    public final ShapeableImageView badge;
    public final MaterialTextView caption;
    public final LinearLayout container;
    public final ShapeableImageView cover;
    /**
     * A nested binding rather than a view; the views it covers are reached through its own fields.
     */
    public final ImageCardBinding emptyState;
    public final RecyclerView feedList;
    public final CircularProgressIndicator progress;
    public final MaterialTextView subcaption;
    public final MaterialTextView subtitle;
    public final MaterialTextView label;
    public final MaterialTextView title;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatEditText searchInput;
    public final ShapeableImageView thumbnail;
    public final TeviButton primaryButton;
    public final TeviButton secondaryButton;
    public final TeviButtonSolidMain solidButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TeviVideoRecyclerView videoList;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public final ShapeableImageView icon;
    /**
     * Typed as a plain View, so callers must cast it to use anything beyond View methods.
     */
    public final View actionButton;

    /**
     * The constructor never sets this, so it stays null until assigned from outside.
     */
    public PostDetailViewModel viewModel;

    /** Views the screen reads by id; found in the root by findViewById. */
    public final View snackBarContainer;

    /**
     * The parameter order differs from the field declarations, for example solidButton comes
     * before secondaryButton and the five text views come near the end. Positional callers must
     * match this list exactly.
     */
    public FeedScreenBinding(Object bindingComponent, View root, LinearLayout container, TeviButton primaryButton,
                                TeviButtonSolidMain solidButton, TeviButton secondaryButton,
                                ConstraintLayout topLayout, ConstraintLayout bottomLayout, DsAppBar appBar,
                                AppCompatEditText searchInput, ShapeableImageView avatar,
                                ShapeableImageView cover, ShapeableImageView thumbnail,
                                ShapeableImageView badge, ShapeableImageView icon,
                                ImageCardBinding emptyState, LinearLayout leftPanel, LinearLayout rightPanel,
                                CircularProgressIndicator progress, TeviVideoRecyclerView videoList, RecyclerView feedList,
                                SwipeRefreshLayout refreshLayout,
                                MaterialTextView title, MaterialTextView subtitle, MaterialTextView label,
                                MaterialTextView caption, MaterialTextView subcaption, View actionButton) {
        super(4, root, bindingComponent);
        this.container = container;
        this.primaryButton = primaryButton;
        this.solidButton = solidButton;
        this.secondaryButton = secondaryButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.avatar = avatar;
        this.cover = cover;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.icon = icon;
        this.emptyState = emptyState;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.progress = progress;
        this.videoList = videoList;
        this.feedList = feedList;
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.caption = caption;
        this.subcaption = subcaption;
        this.actionButton = actionButton;
        // findViewById searches the root's tree and returns null when no view has that id, so this
        // field can be null. A null root throws NullPointerException here.
        this.snackBarContainer = root.findViewById(R.id.snackBarContainer);
    }
}
