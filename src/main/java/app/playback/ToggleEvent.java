package app.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Notifies a {@link Player.Listener} that shuffle mode or skip-silence was toggled.
 */
public final class ToggleEvent implements ListenerSet.Event {
  public final int eventType;
  public final boolean enabled;

  /**
   * @param enabled Whether the mode is enabled.
   */
  public ToggleEvent(boolean enabled, int eventType) {
    this.eventType = eventType;
    this.enabled = enabled;
  }

  @Override
  public void invoke(Object obj) {
    // Type 0 reports shuffle mode. Every other value reports skip-silence.
    switch (eventType) {
      case 0:
        Player.Listener listener = (Player.Listener) obj;
        listener.onShuffleModeEnabledChanged(enabled);
        return;
      default:
        Player.Listener listener2 = (Player.Listener) obj;
        listener2.onSkipSilenceEnabledChanged(enabled);
        return;
    }
  }
}
