/*
 * Carries the revenue card's views as final references so the adapter reaches them directly
 * instead of searching the tree each time. It inflates nothing and binds nothing: it only stores
 * what the constructor is given and hands back the root for ViewBinding callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.ui.progress.RevenueRowViews;

/**
 * Plain view binding of the interaction revenue card (layout 2131559160); RevenueAdapter looks the
 * views up and hands them in.
 */
public final class RevenueRowBinding
  implements ViewBinding
{
  /**
   * getRoot returns this view, so it must be the card's top-level container, not one of the inner
   * rows.
   */
  public final LinearLayout root;

  public final ProfileStatsBinding2 statsBlock;

  /**
   * Five sub-row holders, one per interaction kind, each matched by name to one of the count texts
   * declared below.
   */
  public final RevenueRowViews followRow, liveChatRow, viewLiveRow, reactRow, commentRow;

  public final AppCompatTextView daysText, infoButton;

  public final MaterialTextView percentText;

  /**
   * The five count texts pair by name with the rows above; displayRevenue stands apart from those
   * per-row counts.
   */
  public final AppCompatTextView displayRevenue, followCountText, liveChatCountText, viewLiveCountText, reactCountText, commentCountText;

  /**
   * Every argument is stored as given and none is checked for null, so a view the adapter failed
   * to find shows up only when it is first used.
   */
  public RevenueRowBinding(LinearLayout root, ProfileStatsBinding2 statsBlock, RevenueRowViews followRow, RevenueRowViews liveChatRow, RevenueRowViews viewLiveRow, RevenueRowViews reactRow, RevenueRowViews commentRow, AppCompatTextView daysText, AppCompatTextView infoButton, MaterialTextView percentText, AppCompatTextView displayRevenue, AppCompatTextView followCountText, AppCompatTextView liveChatCountText, AppCompatTextView viewLiveCountText, AppCompatTextView reactCountText, AppCompatTextView commentCountText)
  {
    this.root = root;
    this.statsBlock = statsBlock;
    this.followRow = followRow;
    this.liveChatRow = liveChatRow;
    this.viewLiveRow = viewLiveRow;
    this.reactRow = reactRow;
    this.commentRow = commentRow;
    this.daysText = daysText;
    this.infoButton = infoButton;
    this.percentText = percentText;
    this.displayRevenue = displayRevenue;
    this.followCountText = followCountText;
    this.liveChatCountText = liveChatCountText;
    this.viewLiveCountText = viewLiveCountText;
    this.reactCountText = reactCountText;
    this.commentCountText = commentCountText;
  }

  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
