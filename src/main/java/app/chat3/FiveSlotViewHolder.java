/*
 * Binds a chat message to a layout of five avatar views. The base class binds first, then
 * bindImageAt fills each view with the image at index 0 to 4 in order. Only slots 0 and 1 react to
 * the message text, each setting one flag when the text is null or empty.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.MeetingSeatsBinding;

public final class FiveSlotViewHolder extends MessageViewHolder {
  public FiveSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be a MeetingSeatsBinding; any other type throws
    // ClassCastException.
    MeetingSeatsBinding binding = (MeetingSeatsBinding) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.avatarOne,
        text == null || text.length() == 0, false, 16);
    text = message.getText();
    // Slot 1 carries the text test in its second flag, so mask 8 leaves its first flag at the
    // default.
    MessageViewHolder.bindImageAt(this, message, 1, binding.avatarTwo, false,
        text == null || text.length() == 0, 8);
    // Mask 24 combines 16 and 8, leaving both flags of slots 2 to 4 at their defaults.
    MessageViewHolder.bindImageAt(this, message, 2, binding.avatarThree, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 3, binding.avatarFour, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 4, binding.avatarFive, false, false, 24);
  }
}
