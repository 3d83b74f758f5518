/*
 * Exposes, as public final fields, the views of a channel detail screen: three buttons, the
 * channel name and avatar, cover and logo images, header and footer rows, a loading animation, a
 * list and several text views. A subclass finds the views and passes them to the constructor,
 * which only stores them. No data variables or update logic live here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

public abstract class ChannelDetailBinding6 extends n_2 {
   public final FrameLayout bannerFrame;
   public final ChannelNameCommonView channelName;
   public final ShapeableImageView coverImage;
   public final TeviDivider divider;
   public final LinearLayout footerRow;
   public final LinearLayout headerRow;
   public final LottieAnimationView loadingAnimation;
   public final ShapeableImageView logoImage;
   public final TeviButton primaryButton;
   public final TeviRecyclerView rcvList;
   public final TeviButton secondaryButton;
   /**
    * This is the binding of an included layout rather than a view, so the rows inside it are
    * reached through that object's own fields.
    */
   public final TextRowsBinding stageList;
   public final TeviButton tertiaryButton;
   public final MaterialTextView totalDmt;
   public final TeviStatusAvatarViewV2 tvAvatar;
   public final MaterialTextView tvMonetary;
   public final MaterialTextView tvTitle;

   /**
    * Arguments arrive in a different order from the field declarations, buttons first and text
    * views last; swapping two views of the same type would still compile but would bind the wrong
    * view.
    */
   public ChannelDetailBinding6(Object bindingComponent, View root, TeviButton primaryButton, TeviButton secondaryButton, TeviButton tertiaryButton, ChannelNameCommonView channelName, TeviDivider divider, FrameLayout bannerFrame, TeviStatusAvatarViewV2 tvAvatar, ShapeableImageView coverImage, ShapeableImageView logoImage, TextRowsBinding stageList, LinearLayout headerRow, LinearLayout footerRow, LottieAnimationView loadingAnimation, TeviRecyclerView rcvList, MaterialTextView tvTitle, MaterialTextView tvMonetary, MaterialTextView totalDmt) {
      super(1, root, bindingComponent);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.tertiaryButton = tertiaryButton;
      this.channelName = channelName;
      this.divider = divider;
      this.bannerFrame = bannerFrame;
      this.tvAvatar = tvAvatar;
      this.coverImage = coverImage;
      this.logoImage = logoImage;
      this.stageList = stageList;
      this.headerRow = headerRow;
      this.footerRow = footerRow;
      this.loadingAnimation = loadingAnimation;
      this.rcvList = rcvList;
      this.tvTitle = tvTitle;
      this.tvMonetary = tvMonetary;
      this.totalDmt = totalDmt;
   }
}
