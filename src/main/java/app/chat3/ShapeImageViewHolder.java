/*
 * Binds a chat message to two image views, a thumbnail at index 0 and an icon at index 1, through
 * bindImageAt after the base binding. Each slot sets one flag when the message text is null or
 * empty: the thumbnail its first flag, the icon its second.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.ProfileCardBinding8;

public final class ShapeImageViewHolder extends MessageViewHolder {
  public ShapeImageViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be a ProfileCardBinding8, or it throws
    // ClassCastException.
    ProfileCardBinding8 binding = (ProfileCardBinding8) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.thumbnailView,
        text == null || text.length() == 0, false, 16);
    text = message.getText();
    // The icon slot carries the text test in its second flag, so mask 8 leaves the first flag at
    // its default.
    MessageViewHolder.bindImageAt(this, message, 1, binding.iconView, false,
        text == null || text.length() == 0, 8);
  }
}
