/*
 * Binds a chat message to seven image views in index order 0 to 6 using bindImageAt, after the
 * base class's own binding. Slot 0 sets its first flag and slot 1 its second when the message text
 * is null or empty; the rest keep both flags at their defaults.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.ChannelDetailBinding5;

public final class SevenSlotViewHolder extends MessageViewHolder {
  public SevenSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be a ChannelDetailBinding5, or ClassCastException is
    // thrown.
    ChannelDetailBinding5 binding = (ChannelDetailBinding5) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.imageOne,
        text == null || text.length() == 0, false, 16);
    text = message.getText();
    // Mask 8 leaves the first flag at its default while the second carries the text test.
    MessageViewHolder.bindImageAt(this, message, 1, binding.imageTwo, false,
        text == null || text.length() == 0, 8);
    // Mask 24 sums the bits 16 and 8, so slots 2 to 6 keep both flags at their defaults.
    MessageViewHolder.bindImageAt(this, message, 2, binding.imageThree, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 3, binding.imageFour, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 4, binding.imageFive, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 5, binding.imageSix, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 6, binding.imageSeven, false, false, 24);
  }
}
