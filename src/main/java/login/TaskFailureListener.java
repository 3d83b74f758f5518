/*
 * Failure listener for Play services tasks whose kind picks the reaction: kinds 0 and 1 ignore the
 * exception, and any other kind logs it with a fixed prefix.
 */
package login;

import com.google.android.gms.tasks.OnFailureListener;

import app.media.AppLogger;
import app.text.StringUtils;

public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                AppLogger.error(StringUtils.concat("GameConfettiVM ---", exc), new Object[0]);
                return;
        }
    }
}
