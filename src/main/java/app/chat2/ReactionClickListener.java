/*
 * Click handler for one entry of a popup shown for a chat message. It reports the click to the
 * owning MessageAdapter together with the message's position, then dismisses the popup. The
 * variant given at construction fixes which action number or reaction name the entry sends.
 */
package app.chat2;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.android.model.LocalChatMessageModel;

public final class ReactionClickListener implements View.OnClickListener {
    /**
     * Variants 0, 2, 3 and 4 send actions 1, 2, 3 and 4, and variants 1 and 5 to 9 send CRY,
     * HEART, THUMBS_UP, LOVE, LAUGH and TADA. Any other value sends ANGRY.
     */
    public final int variant;
    public final MessageAdapter owner;
    /**
     * Captured when the listener is built and never updated, so a click reports the position the
     * item had at that time.
     */
    public final int position;
    public final LocalChatMessageModel message;
    public final PopupWindow popup;

    public ReactionClickListener(MessageAdapter owner, int position, LocalChatMessageModel message, PopupWindow popup, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
        this.message = message;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Action variants send a numeric index from 1 to 4 through onAction, while the
                // rest send a reaction name through onReaction.
                this.owner.onAction.invoke(Integer.valueOf(this.position), 1, this.message);
                // Dismissal comes after the callback, so if the callback throws, the popup stays
                // open.
                this.popup.dismiss();
                return;
            case 1:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "CRY", this.message);
                this.popup.dismiss();
                return;
            case 2:
                this.owner.onAction.invoke(Integer.valueOf(this.position), 2, this.message);
                this.popup.dismiss();
                return;
            case 3:
                this.owner.onAction.invoke(Integer.valueOf(this.position), 3, this.message);
                this.popup.dismiss();
                return;
            case 4:
                this.owner.onAction.invoke(Integer.valueOf(this.position), 4, this.message);
                this.popup.dismiss();
                return;
            case 5:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "HEART", this.message);
                this.popup.dismiss();
                return;
            case 6:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "THUMBS_UP", this.message);
                this.popup.dismiss();
                return;
            case 7:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "LOVE", this.message);
                this.popup.dismiss();
                return;
            case 8:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "LAUGH", this.message);
                this.popup.dismiss();
                return;
            case 9:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "TADA", this.message);
                this.popup.dismiss();
                return;
            // Catches 10 and every unlisted value, negatives included, so an unexpected variant
            // still sends ANGRY.
            default:
                this.owner.onReaction.invoke(Integer.valueOf(this.position), "ANGRY", this.message);
                this.popup.dismiss();
                return;
        }
    }
}
