/*
 * Keeps an application context, an insertion-ordered map for sound ids, and SoundPool and
 * MediaPlayer slots that start out null.
 */
package app.game.dialog;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.LinkedHashMap;

public final class SoundPlayer {
    public SoundPool soundPool;
    public MediaPlayer mediaPlayer;
    public final Context context;
    public final LinkedHashMap soundIds;

    public SoundPlayer(Application context) {
        this.context = context;
        soundIds = new LinkedHashMap<>();
    }

}
