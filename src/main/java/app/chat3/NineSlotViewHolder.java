/*
 * Binds a chat message to nine image views via bindImageAt, after the base class has bound the
 * common parts. Image indexes run 0 to 8 in view order. Slot 0 sets its first flag and slot 2 its
 * second flag when the message text is null or empty; every other slot leaves both flags at their
 * defaults.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.ProfileBinding5;

public final class NineSlotViewHolder extends MessageViewHolder {
  public NineSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be a ProfileBinding5; any other type throws
    // ClassCastException.
    ProfileBinding5 binding = (ProfileBinding5) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.avatarImage,
        text == null || text.length() == 0, false, 16);
    // Slot 1 takes no text test. Mask 24, which is 16 plus 8, leaves both of its flags at their
    // defaults.
    MessageViewHolder.bindImageAt(this, message, 1, binding.bannerImage, false, false, 24);
    // In this layout slot 2, not slot 1, carries the second text flag. Mask 8 leaves its first
    // flag at the default.
    text = message.getText();
    MessageViewHolder.bindImageAt(this, message, 2, binding.coverImage, false,
        text == null || text.length() == 0, 8);
    // Slots 3 to 8 all use mask 24 and ignore the text.
    MessageViewHolder.bindImageAt(this, message, 3, binding.thumbImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 4, binding.badgeImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 5, binding.iconImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 6, binding.logoImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 7, binding.previewImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 8, binding.footerImage, false, false, 24);
  }
}
