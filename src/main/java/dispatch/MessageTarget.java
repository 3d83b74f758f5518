package dispatch;

import android.os.Message;

/**
 * What a popup's countdown handler (PopupCountdownHandlerLibraryKinds, kind 3) hands each message
 * it receives to, as long as the target is still referenced.
 */
public interface MessageTarget {
    void onMessage(Message message);
}
