/*
 * Binds a chat message to four image views (avatar, badge, icon, image) through bindImageAt, with
 * image indexes 0 to 3, after the base class has bound the common parts. Slots 0 and 1 each set
 * one flag when the message text is null or empty.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.BaseItemBinding2;

public final class FourSlotViewHolder extends MessageViewHolder {
  public FourSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be a BaseItemBinding2, or it throws ClassCastException.
    BaseItemBinding2 binding = (BaseItemBinding2) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.avatar,
        text == null || text.length() == 0, false, 16);
    text = message.getText();
    // Here the second flag carries the test, and mask 8 leaves the first flag at its default.
    MessageViewHolder.bindImageAt(this, message, 1, binding.badge, false,
        text == null || text.length() == 0, 8);
    // Mask 24 is 16 plus 8, so the icon and image slots keep both flags at their defaults.
    MessageViewHolder.bindImageAt(this, message, 2, binding.icon, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 3, binding.image, false, false, 24);
  }
}
