/*
 * Keeps final references to a root layout, a container, a video list, a swipe-refresh layout and
 * an app bar, plus a mutable PostViewModel slot. The constructor passes 3, the root view and the
 * component to n_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import app.home.jobs.PostViewModel;

public abstract class VideoFeedBinding2 extends n_2
{
	/**
	 * Not set by the constructor and with no setter here, so it stays null until assigned from
	 * outside.
	 */
	public PostViewModel viewModel;
	public final ConstraintLayout rootLayout;
	public final LinearLayout container;
	public final TeviVideoRecyclerView videoList;
	public final SwipeRefreshLayout swipeRefresh;
	public final DsAppBar appBar;

	public VideoFeedBinding2(Object obj, View view, ConstraintLayout constraintLayout,
										LinearLayout container, TeviVideoRecyclerView videoRecyclerView,
										SwipeRefreshLayout swipeRefreshLayout, DsAppBar appBar)
	{
		super(3, view, obj);
		this.rootLayout = constraintLayout;
		this.container = container;
		this.videoList = videoRecyclerView;
		this.swipeRefresh = swipeRefreshLayout;
		this.appBar = appBar;
	}
}
