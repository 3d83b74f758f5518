/*
 * Binds a chat message to six image views, indexes 0 to 5, through bindImageAt after the base
 * class binds. The cover at slot 0 sets its first flag and the badge at slot 2 its second when the
 * message text is null or empty; the other four slots use defaults for both flags.
 */
package app.chat3;

import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;
import callbacks.ActionCallback;
import app.ui.binding.ProfileHeaderBinding9;

public final class SixSlotViewHolder extends MessageViewHolder {
  public SixSlotViewHolder(ViewGroup parent, int layoutRes, Function4 leftClickHandler,
      Function4 leftLongClickHandler, ActionCallback rightClickHandler,
      Function4 rightLongClickHandler, Function1 replyHandler, int size) {
    super(parent, layoutRes, leftClickHandler, leftLongClickHandler, rightClickHandler, rightLongClickHandler, replyHandler, size);
  }

  @Override
  public final void bindMessage(LocalChatMessageModel message) {
    super.bindMessage(message);
    // The cast needs the base binding to be a ProfileHeaderBinding9; any other type throws
    // ClassCastException.
    ProfileHeaderBinding9 binding = (ProfileHeaderBinding9) this.binding;
    String text = message.getText();
    // the last argument is the mask of parameters left at their defaults
    MessageViewHolder.bindImageAt(this, message, 0, binding.coverImage,
        text == null || text.length() == 0, false, 16);
    // The profile image at slot 1 ignores the text. Mask 24, which is 16 plus 8, leaves both flags
    // at their defaults.
    MessageViewHolder.bindImageAt(this, message, 1, binding.profileImage, false, false, 24);
    text = message.getText();
    // Slot 2 carries the second flag, so mask 8 leaves its first flag at the default.
    MessageViewHolder.bindImageAt(this, message, 2, binding.badgeImage, false,
        text == null || text.length() == 0, 8);
    MessageViewHolder.bindImageAt(this, message, 3, binding.thumbImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 4, binding.iconImage, false, false, 24);
    MessageViewHolder.bindImageAt(this, message, 5, binding.emblemImage, false, false, 24);
  }
}
