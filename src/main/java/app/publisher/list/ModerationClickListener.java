/*
 * Handles a tap on one entry of a participant's popup menu: it reports the matching moderation
 * action and that participant to the adapter's callback, then closes the popup.
 */
package app.publisher.list;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.socket.model.PublisherModel;

public final class ModerationClickListener implements View.OnClickListener {

    public final int action;
    public final ParticipantAdapter adapter;
    public final PublisherModel publisher;
    public final PopupWindow popup;

    public ModerationClickListener(ParticipantAdapter adapter, PublisherModel publisher, PopupWindow popup, int action) {
        this.action = action;
        this.adapter = adapter;
        this.publisher = publisher;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        // Codes do not follow enum order: 0 maps to MUTE_CHAT, 1 to INVITE, 2 to BLOCK, and any
        // other code to KICK_OUT.
        switch (this.action) {
            case 0:
            {
                this.adapter.onAction.invoke(ModerationAction.MUTE_CHAT, this.publisher);
                // The popup closes only after the callback returns, so if the callback throws, the
                // popup stays open.
                this.popup.dismiss();
                return;
            }
            case 1:
            {
                this.adapter.onAction.invoke(ModerationAction.INVITE, this.publisher);
                this.popup.dismiss();
                return;
            }
            case 2:
            {
                this.adapter.onAction.invoke(ModerationAction.BLOCK, this.publisher);
                this.popup.dismiss();
                return;
            }
            default:
            {
                this.adapter.onAction.invoke(ModerationAction.KICK_OUT, this.publisher);
                this.popup.dismiss();
                return;
            }
        }
    }
}
