/*
 * Abstract binding that holds typed references to one leaderboard row's views and the row model
 * they show. The constructor assigns every view field once, and subclasses must implement setItem
 * to accept a GameConfettiLeaderboardItemModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel;

public abstract class GameConfettiLeaderboardItemBinding
  extends n_2
{
  public final ShapeableImageView avatarView;
  public final AppCompatTextView detailText;
  public final FrameLayout frameLayout;
  public final AppCompatTextView nameText;
  /**
   * The only non-final field; the constructor does not set it, so it stays null until something
   * assigns it.
   */
  public GameConfettiLeaderboardItemModel mItem;
  public final ConstraintLayout mboundView0;
  public final AppCompatTextView rankText;
  public final AppCompatTextView scoreText;
  public final AppCompatTextView extraText;
  
  public GameConfettiLeaderboardItemBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout, ShapeableImageView paramShapeableImageView, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5)
  {
    // The base receives 0 ahead of the root view and the component object.
    super(0, paramView, paramObject);
    this.frameLayout = paramFrameLayout;
    this.avatarView = paramShapeableImageView;
    this.mboundView0 = paramConstraintLayout;
    // The five text parameters are taken in order as name, score, rank, detail and extra, so
    // callers must pass them in that order.
    this.nameText = paramAppCompatTextView1;
    this.scoreText = paramAppCompatTextView2;
    this.rankText = paramAppCompatTextView3;
    this.detailText = paramAppCompatTextView4;
    this.extraText = paramAppCompatTextView5;
  }
  
  /**
   * The contract a concrete subclass fulfils to bind a row model to these views.
   */
  public abstract void setItem(GameConfettiLeaderboardItemModel paramGameConfettiLeaderboardItemModel);
}
