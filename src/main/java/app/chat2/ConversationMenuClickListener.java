/*
 * Handles a tap on one popup menu entry for a conversation. It passes the row position, an action
 * code and the conversation to the owner's action handler, then dismisses the popup. Action 0
 * sends code 1, action 1 sends code 2, and any other action sends code 3.
 */
package app.chat2;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.android.model.LocalConversationsModel;

public final class ConversationMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ConversationListAdapter owner;
    public final int position;
    public final LocalConversationsModel conversation;
    public final PopupWindow popup;

    public ConversationMenuClickListener(final ConversationListAdapter owner, final int position, final LocalConversationsModel conversation, final PopupWindow popup, final int action) {
        this.action = action;
        this.owner = owner;
        this.position = position;
        this.conversation = conversation;
        this.popup = popup;
    }

    public final void onClick(final View view) {

        switch (action) {
            case 0:
                owner.getActionHandler().invoke(position, 1, conversation);
                // Dismissed after the handler returns, so if the handler throws the popup stays
                // open.
                popup.dismiss();
                break;
            case 1:
                owner.getActionHandler().invoke(position, 2, conversation);
                popup.dismiss();
                break;
            default:
                owner.getActionHandler().invoke(position, 3, conversation);
                popup.dismiss();
                break;
        }

    }
}
