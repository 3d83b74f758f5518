/*
 * Abstract binding that keeps the views of a refreshable video feed, including an empty state and
 * a retry button, as final fields, along with a view model field that starts null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.post2.CreatePostViewModel;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class FragmentVideoFeedBinding extends androidx.databinding.n_2 {

  public final TeviButton retryButton;

  public final LinearLayout emptyContainer;

  public final TeviVideoRecyclerView videoList;

  public final TeviRecyclerView list;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared with the CreatePostViewModel type; it is assigned only from outside, because the
   * constructor leaves it null.
   */
  public CreatePostViewModel viewModel;

  public FragmentVideoFeedBinding(Object _bindingComponent, View _root,
      TeviButton retryButton, LinearLayout emptyContainer, TeviVideoRecyclerView videoList,
      TeviRecyclerView list, SwipeRefreshLayout swipeRefresh) {
    // The superclass receives 3, the root and the binding component; each view is then stored as
    // given.
    super(3, _root, _bindingComponent);
    this.retryButton = retryButton;
    this.emptyContainer = emptyContainer;
    this.videoList = videoList;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }
}
