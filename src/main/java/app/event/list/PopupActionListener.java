package app.event.list;

import android.view.View;
import android.widget.PopupWindow;

import com.drasavio.android.model.EventModel;

import kotlin.jvm.functions.Function2;

/**
 * Handles one popup menu button: it reports a fixed EventPopupAction for its event to the
 * adapter's onItemClick, then dismisses the popup. Action 0 maps to EDIT, 1 to CANCEL, 2 to SHARE
 * and any other value to GET_QR.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int action;
    public final EventListAdapter owner;
    public final EventModel event;
    public final PopupWindow popup;

    public PopupActionListener(EventListAdapter owner, EventModel model, PopupWindow window, int i) {
        this.action = i;
        this.owner = owner;
        this.event = model;
        this.popup = window;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The action is reported before dismissal, so a callback that throws leaves the
                // popup open.
                this.owner.onItemClick.invoke(this.event, EventPopupAction.EDIT);
                this.popup.dismiss();
                return;

            case 1:
                this.owner.onItemClick.invoke(this.event, EventPopupAction.CANCEL);
                this.popup.dismiss();
                return;

            case 2:
                this.owner.onItemClick.invoke(this.event, EventPopupAction.SHARE);
                this.popup.dismiss();
                return;

            default:
                this.owner.onItemClick.invoke(this.event, EventPopupAction.GET_QR);
                this.popup.dismiss();
                return;
        }
    }
}
