/*
 * Starts the stored media player once preparation completes, and ignores the player that the
 * callback passes in.
 */
package app.minigame2;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public StartOnPreparedListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override 
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        try {
            // start throws IllegalStateException when the player is in an invalid state; the
            // exception is printed and playback does not begin.
            mediaPlayer2.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
