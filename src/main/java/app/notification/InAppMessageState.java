package app.notification;

import android.app.Dialog;
import android.os.Handler;

/**
 * The in-app message banner on screen, if any, and the handler that dismisses it after a delay;
 * the receiver keeps at most one banner, so a new message closes the old one first.
 */
public final class InAppMessageState {
    public static Handler handler;
    public static Dialog dialog;
}
