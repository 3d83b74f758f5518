/*
 * Binds a chat message to a layout of eight image views. The base class binds first, then each
 * view goes to the shared bindImageAt helper with its image index, 0 to 7 in order. Only slots 0
 * and 1 look at the message text: each gets one flag set when the text is null or empty.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.ViewBinding;

public final class EightSlotViewHolder extends MessageViewHolder {
  public EightSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base class's binding to be a ViewBinding; any other type throws
    // ClassCastException here.
    ViewBinding binding = (ViewBinding) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.imageView1,
        text == null || text.length() == 0, false, 16);
    // The text is read again for slot 1. That slot sets its second flag instead, and mask 8 leaves
    // the first flag at its default.
    text = message.getText();
    MessageViewHolder.bindImageAt(this, message, 1, binding.imageView2, false,
        text == null || text.length() == 0, 8);
    // Mask 24 is 16 plus 8, the two bits used above, so slots 2 to 7 leave both flags at their
    // defaults.
    MessageViewHolder.bindImageAt(this, message, 2, binding.imageView3, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 3, binding.imageView4, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 4, binding.imageView5, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 5, binding.imageView6, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 6, binding.imageView7, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 7, binding.imageView8, false, false, 24);
  }
}
