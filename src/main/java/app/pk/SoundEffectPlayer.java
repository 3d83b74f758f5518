/*
 * Plays a sound effect from a SoundPool by looking up its pool id in soundIds, and uses id 0 when
 * the effect has no entry. Playback uses full left and right volume, priority 0, no looping and
 * normal rate. Any exception is caught and its stack trace printed rather than thrown.
 */
package app.pk;

import android.app.Application;
import android.content.Context;
import android.media.SoundPool;

import java.util.LinkedHashMap;

public final class SoundEffectPlayer {
  public final Context context;
  public SoundPool soundPool;

  // Sound pool ids keyed by effect.
  public final LinkedHashMap soundIds;

  public SoundEffectPlayer(Application application) {
    this.context = application;
    this.soundIds = new LinkedHashMap();
  }

  public final void playSound(SoundEffect soundEffect) {
    try {
      Number num = (Number) this.soundIds.getOrDefault(soundEffect, 0);
      int intValue = num.intValue();
      SoundPool soundPool = this.soundPool;
      if (soundPool == null) {
        soundPool = null;
      }
      soundPool.play(intValue, 1.0f, 1.0f, 0, 0, 1.0f);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
