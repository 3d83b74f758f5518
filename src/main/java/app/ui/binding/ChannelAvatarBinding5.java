/*
 * Holds final references to the views of a channel avatar row (a channel name view, a status
 * avatar, an image and a text), which a subclass finds and passes in; no variables or binding
 * steps are declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.image.TeviStatusAvatarViewV2;

public abstract class ChannelAvatarBinding5 extends n_2 {
   public final ShapeableImageView avatarImage;
   public final ChannelNameCommonView channelName;
   public final MaterialTextView nameText;
   public final TeviStatusAvatarViewV2 statusAvatar;

   /**
    * Parameter order differs from field order, so callers pass the name view first and the text
    * last.
    */
   public ChannelAvatarBinding5(Object bindingComponent, View root, ChannelNameCommonView channelName, TeviStatusAvatarViewV2 statusAvatar, ShapeableImageView avatarImage, MaterialTextView nameText) {
      super(0, root, bindingComponent);
      this.channelName = channelName;
      this.statusAvatar = statusAvatar;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
   }
}
