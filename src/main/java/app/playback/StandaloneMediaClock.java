package app.playback;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;

/** A standalone media clock. */
public final class StandaloneMediaClock implements MediaClock {

  public final Clock clock;

  public boolean started;
  public long baseUs;
  public long baseElapsedMs;
  public PlaybackParameters playbackParameters;

  /**
   * Creates a new standalone media clock that tracks elapsed time after {@link #start()} or
   * {@link #resetPosition(long)} has been called.
   *
   * @param clock A {@link Clock}.
   */
  public StandaloneMediaClock(Clock clock) {
    this.clock = clock;
    playbackParameters = PlaybackParameters.DEFAULT;
  }

  /**
   * Starts the clock. Does nothing if the clock is already started.
   */
  public void start() {
    if (!started) {
      // Only the time anchor is set, so the position continues from baseUs.
      baseElapsedMs = clock.elapsedRealtime();
      started = true;
    }
  }

  /**
   * Resets the position to the specified value.
   *
   * @param positionUs The position to set in microseconds.
   */
  public void resetPosition(long positionUs) {
    baseUs = positionUs;
    // While stopped, only baseUs changes. start() sets the anchor later.
    if (started) {
      baseElapsedMs = clock.elapsedRealtime();
    }
  }

  @Override
  public long getPositionUs() {
    long positionUs = baseUs;
    if (started) {
      // Elapsed time is read at millisecond resolution even though the position is in
      // microseconds.
      long elapsedSinceBaseMs = clock.elapsedRealtime() - baseElapsedMs;
      // At speed 1 the milliseconds convert directly, so 250 ms gives 250_000 us. Other speeds
      // scale by the parameters' microseconds per millisecond.
      long elapsedSinceBaseUs =
          playbackParameters.speed == 1.0f
              ? Util.msToUs(elapsedSinceBaseMs)
              : playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceBaseMs);
      positionUs += elapsedSinceBaseUs;
    }
    return positionUs;
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (started) {
      // Store the current position as the new base, in case the playback speed changes.
      resetPosition(getPositionUs());
    }
    // This must follow the rebase so that time elapsed before the change counts at the old speed.
    this.playbackParameters = playbackParameters;
  }
}
