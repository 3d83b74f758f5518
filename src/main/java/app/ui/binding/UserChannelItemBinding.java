/*
 * Abstract binding for a user or channel row, holding a channel-name view, an avatar, a frame, a
 * root layout, three text views and a UserDefaultModel slot. The constructor assigns each view
 * field once, and subclasses must implement setUser to accept the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.android.model.UserDefaultModel;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public abstract class UserChannelItemBinding
  extends n_2
{
  public static final int DEFAULT_MODE = 0;
  public final ChannelNameCommonView channelName;
  public final ShapeableImageView avatarView;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView nameText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView statusText;
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public UserDefaultModel mUser;
  public final FrameLayout containerFrame;
  
  public UserChannelItemBinding(Object paramObject, View paramView, ChannelNameCommonView paramChannelNameCommonView, FrameLayout paramFrameLayout, ShapeableImageView paramShapeableImageView, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3)
  {
    super(0, paramView, paramObject);
    // Parameters arrive as channel name, frame, avatar and root, followed by the texts for name,
    // subtitle and status, which differs from the field declaration order.
    this.channelName = paramChannelNameCommonView;
    this.containerFrame = paramFrameLayout;
    this.avatarView = paramShapeableImageView;
    this.rootLayout = paramConstraintLayout;
    this.nameText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.statusText = paramAppCompatTextView3;
  }
  
  public abstract void setUser(UserDefaultModel paramUserDefaultModel);
}
