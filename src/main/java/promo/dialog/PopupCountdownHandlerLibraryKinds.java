package promo.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dispatch.MessageTarget;

import java.lang.ref.WeakReference;

/**
 * The kind of PopupCountdownHandler that no code of the app constructs, moved out of it: kind 3
 * forwards each message to a dispatch.MessageTarget held weakly.
 */
public final class PopupCountdownHandlerLibraryKinds extends Handler {
    public final int kind;
    public WeakReference popupRef;

    public PopupCountdownHandlerLibraryKinds(Looper looper, MessageTarget handler) {
        super(looper);
        this.kind = 3;
        this.popupRef = new WeakReference<>(handler);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 3:
                MessageTarget handler = (MessageTarget) this.popupRef.get();
                // Messages are dropped once the target has been collected.
                if (handler != null && message != null) {
                    handler.onMessage(message);
                    return;
                }
                return;
        }
    }
}
