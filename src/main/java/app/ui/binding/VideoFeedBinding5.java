/*
 * Gives direct access to one layout's views: a retry-style TeviButton, two FrameLayout containers,
 * a LinearLayout, a plain separator View, two list views and a SwipeRefreshLayout. Each is copied
 * once from the constructor into a public final field. The class holds no data variables and
 * updates no view by itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class VideoFeedBinding5 extends androidx.databinding.n_2 {

  public final TeviButton retryButton;

  public final FrameLayout emptyContainer;

  public final FrameLayout loadingContainer;

  public final LinearLayout toolbarContainer;

  public final View separator;

  /**
   * videoList and commentList have different types, TeviVideoRecyclerView and TeviRecyclerView, so
   * each exposes its own methods without a cast.
   */
  public final TeviVideoRecyclerView videoList;

  public final TeviRecyclerView commentList;

  public final SwipeRefreshLayout refreshLayout;

  public VideoFeedBinding5(Object _bindingComponent, View _root, TeviButton retryButton,
      FrameLayout emptyContainer, FrameLayout loadingContainer, LinearLayout toolbarContainer,
      View separator, TeviVideoRecyclerView videoList, TeviRecyclerView commentList,
      SwipeRefreshLayout refreshLayout) {
    super(0, _root, _bindingComponent);
    this.retryButton = retryButton;
    this.emptyContainer = emptyContainer;
    this.loadingContainer = loadingContainer;
    this.toolbarContainer = toolbarContainer;
    this.separator = separator;
    this.videoList = videoList;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
  }
}
