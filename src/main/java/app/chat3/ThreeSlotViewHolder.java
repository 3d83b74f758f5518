/*
 * Binds a chat message to three image views, at indexes 0 to 2, through bindImageAt after the base
 * binding. The avatar at slot 0 sets its first flag and the preview at slot 2 its second flag when
 * the message text is null or empty.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.ItemCardBaseBinding;

public final class ThreeSlotViewHolder extends MessageViewHolder {
  public ThreeSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be an ItemCardBaseBinding, or it throws
    // ClassCastException.
    ItemCardBaseBinding binding = (ItemCardBaseBinding) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.avatarImage,
        text == null || text.length() == 0, false, 16);
    // The thumbnail at slot 1 ignores the text. Mask 24, which is 16 plus 8, leaves both flags at
    // their defaults.
    MessageViewHolder.bindImageAt(this, message, 1, binding.thumbnailImage, false, false, 24);
    // Slot 2, not slot 1, carries the second text flag here; mask 8 leaves its first flag at the
    // default.
    text = message.getText();
    MessageViewHolder.bindImageAt(this, message, 2, binding.previewImage, false,
        text == null || text.length() == 0, 8);
  }
}
