/*
 * Closes a PlayerFragment once its MediaPlayer reaches the end of playback.
 */
package app.feed5;

import android.media.MediaPlayer;

/** @noinspection all */
public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerFragment dialog;

    public DismissOnCompletionListener(PlayerFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        // Unlike plain dismiss, this does not throw if the fragment's state has already been
        // saved.
        this.dialog.dismissAllowingStateLoss();
    }
}
