/*
 * Routes a click on a message row's image view to the MessageViewHolder's callbacks, chosen by the
 * action code fixed at construction. Code 0 calls the avatar handler with isMyMessage, the stored
 * image view, the message and the holder's current layout position. Every other code calls the
 * reaction callback with those same four values plus one integer derived from the code. Both
 * handlers are fetched from the holder at click time, and a null handler makes the click do
 * nothing.
 */
package app.chat3;

import android.view.View;
import android.widget.ImageView;

import com.drasavio.android.model.LocalChatMessageModel;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

public final class MessageActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes above 9 or below 0 all fall to the default branch.
     */
    public final int action;
    public final MessageViewHolder messageViewHolder;
    public final LocalChatMessageModel message;
    /**
     * The image view handed to the callbacks; onClick ignores the view it receives and always
     * passes this one instead.
     */
    public final ImageView tag;

    public MessageActionClickListener(MessageViewHolder messageViewHolder, LocalChatMessageModel message, ImageView imageView, int action) {
        this.action = action;
        this.messageViewHolder = messageViewHolder;
        this.message = message;
        this.tag = imageView;
    }

    @Override
    public final void onClick(View view) {
        // The extra integer for each code: code 1 sends 8, code 2 sends 9, codes 3 to 9 send the
        // code minus 3 (code 5 sends 2, code 9 sends 6), and any other code except 0 sends 7.
        switch (this.action) {
            case 0: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                // The avatar branch uses a four-argument handler, while the other branches use the
                // five-argument reaction callback.
                Function4 handler = messageViewHolder.getOnAvatarClick();
                if (handler != null) {
                    // getLayoutPosition is read when the click happens, so the position matches
                    // the current layout even if items moved after binding.
                    handler.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition());
                    return;
                }
                return;
            }
            case 1: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), Integer.valueOf(8));
                    return;
                }
                return;
            }
            case 2: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), Integer.valueOf(9));
                    return;
                }
                return;
            }
            case 3: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 0);
                    return;
                }
                return;
            }
            case 4: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 1);
                    return;
                }
                return;
            }
            case 5: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 2);
                    return;
                }
                return;
            }
            case 6: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 3);
                    return;
                }
                return;
            }
            case 7: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 4);
                    return;
                }
                return;
            }
            case 8: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 5);
                    return;
                }
                return;
            }
            case 9: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 6);
                    return;
                }
                return;
            }
            // Codes 10 and above and negative codes all send 7, so they cannot be told apart by
            // the callback.
            default: {
                MessageViewHolder messageViewHolder = this.messageViewHolder;
                ActionCallback callback = messageViewHolder.getOnReactionClick();
                if (callback != null) {
                    callback.invoke(this.message.isMyMessage(), this.tag, this.message, messageViewHolder.getLayoutPosition(), 7);
                    return;
                }
                return;
            }
        }
    }
}
