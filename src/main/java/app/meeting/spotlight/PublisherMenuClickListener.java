/*
 * Click handler for one entry of a publisher's popup menu. It reports an action for the row's
 * publisher to the adapter's listener, then closes the popup.
 */
package app.meeting.spotlight;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.socket.model.PublisherModel;

import kotlin.jvm.functions.Function2;

public final class PublisherMenuClickListener implements View.OnClickListener {
    public final PublisherAdapter owner;
    public final PopupWindow popup;
    public final PublisherModel publisher;
    public final int action;

    public PublisherMenuClickListener(PublisherAdapter publisherAdapter, PublisherModel publisherModel, PopupWindow popupWindow, int i) {
        this.action = i;
        this.owner = publisherAdapter;
        this.publisher = publisherModel;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 maps to MUTE, 1 to SPOT_LIGHT and any other value to OUT_STAGE. The listener
        // runs before dismiss, so the popup is still showing while it handles the action.
        switch (this.action) {
            case 0:
                ((Function2) this.owner.listener).invoke(PublisherAction.MUTE, this.publisher);
                this.popup.dismiss();
                return;
            case 1:
                ((Function2) this.owner.listener).invoke(PublisherAction.SPOT_LIGHT, this.publisher);
                this.popup.dismiss();
                return;
            default:
                ((Function2) this.owner.listener).invoke(PublisherAction.OUT_STAGE, this.publisher);
                this.popup.dismiss();
                return;
        }
    }
}
