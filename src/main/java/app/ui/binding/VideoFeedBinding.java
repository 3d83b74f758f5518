/*
 * Holds a video feed screen's views plus a PostViewModel slot. The views are an action button, a
 * container, two images, a bottom bar, the video list, a swipe refresh layout, two texts, a
 * balance view and an app bar. They are final and set by the constructor, which passes 4 as the
 * first super argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.video.TeviVideoRecyclerView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.ds.components.DsAppBar;

import app.space.PostViewModel;

public abstract class VideoFeedBinding extends n_2 {
	public final TeviButton actionButton;
	public final ConstraintLayout container;
	public final ShapeableImageView image1;
	public final ShapeableImageView image2;
	public final LinearLayout bottomBar;
	public final TeviVideoRecyclerView videoList;
	public final MaterialTextView text1;
	public final MaterialTextView text2;
	public final TvsBalanceView balanceView;
	public final SwipeRefreshLayout refreshLayout;
	public final DsAppBar appBar;
	/**
	 * Not final and not set by the constructor, so it reads null until other code assigns it.
	 */
	public PostViewModel viewModel;

	/**
	 * refreshLayout comes before text1 and text2 here, although it is declared after them; every
	 * argument is bound by position.
	 */
	public VideoFeedBinding(Object bindingComponent, View view, TeviButton actionButton, ConstraintLayout container,
							 ShapeableImageView image1, ShapeableImageView image2, LinearLayout bottomBar,
							 TeviVideoRecyclerView videoList, SwipeRefreshLayout refreshLayout,
							 MaterialTextView text1, MaterialTextView text2, TvsBalanceView balanceView, DsAppBar appBar) {
		super(4, view, bindingComponent);
		this.actionButton = actionButton;
		this.container = container;
		this.image1 = image1;
		this.image2 = image2;
		this.bottomBar = bottomBar;
		this.videoList = videoList;
		this.refreshLayout = refreshLayout;
		this.text1 = text1;
		this.text2 = text2;
		this.balanceView = balanceView;
		this.appBar = appBar;
	}
}
