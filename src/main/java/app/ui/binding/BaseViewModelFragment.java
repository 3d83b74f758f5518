package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that ViewPagerBinding (the post-detail pager) extends: the views of its layout,
 * one field each.
 */
public abstract class BaseViewModelFragment extends n_2 {
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView headerImage;
    public final LinearLayout emptyContainer;
    public final CircularProgressIndicator progressIndicator;
    public final ViewPager2 viewPager;
    public final SwipeRefreshLayout refreshLayout;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;

    protected BaseViewModelFragment(Object bindingComponent, View root, FrameLayout frameContainer,
            ConstraintLayout contentLayout, ShapeableImageView headerImage, LinearLayout emptyContainer,
            CircularProgressIndicator progressIndicator, ViewPager2 viewPager,
            SwipeRefreshLayout refreshLayout, DsAppBar appBar, MaterialTextView titleText,
            MaterialTextView subtitleText, MaterialTextView captionText) {
        super(0, root, bindingComponent);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.emptyContainer = emptyContainer;
        this.progressIndicator = progressIndicator;
        this.viewPager = viewPager;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
