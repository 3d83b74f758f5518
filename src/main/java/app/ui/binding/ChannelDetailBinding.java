/*
 * Holds typed references for a layout with a channel name view, two constraint sections, a frame,
 * three avatar images, eight linear rows, an app bar and a title. The constructor only stores the
 * views it receives, in the order of its parameters. Nothing here evaluates bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ChannelDetailBinding extends n_2{
   public final ChannelNameCommonView channelName;
   public final ConstraintLayout header;
   public final ConstraintLayout body;
   public final FrameLayout frame;
   public final ShapeableImageView avatarTop;
   public final ShapeableImageView avatarMiddle;
   public final ShapeableImageView avatarBottom;
   public final LinearLayout rowOne;
   public final LinearLayout rowTwo;
   public final LinearLayout rowThree;
   public final LinearLayout rowFour;
   public final LinearLayout rowFive;
   public final LinearLayout rowSix;
   public final LinearLayout rowSeven;
   public final LinearLayout rowEight;
   public final DsAppBar appBar;
   public final MaterialTextView title;

   public ChannelDetailBinding(Object bindingComponent, View root, ChannelNameCommonView channelName, ConstraintLayout header, ConstraintLayout body, FrameLayout frame, ShapeableImageView avatarTop, ShapeableImageView avatarMiddle, ShapeableImageView avatarBottom, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight, DsAppBar appBar, MaterialTextView title) {
      // The superclass gets the root view and binding component before any field is set. Each of
      // the seventeen view fields then takes its argument unchanged. Where the types match, a
      // mix-up in argument order puts the wrong view in a field with no error; for example,
      // swapping rowOne and rowTwo would go unnoticed.
      super(0, root, bindingComponent);
      this.channelName = channelName;
      this.header = header;
      this.body = body;
      this.frame = frame;
      this.avatarTop = avatarTop;
      this.avatarMiddle = avatarMiddle;
      this.avatarBottom = avatarBottom;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
      this.rowFour = rowFour;
      this.rowFive = rowFive;
      this.rowSix = rowSix;
      this.rowSeven = rowSeven;
      this.rowEight = rowEight;
      this.appBar = appBar;
      this.title = title;
   }
}
