package app.playback;

import app.common.PlayerEventListener;
import app.util.ListenerEvent;

/**
 * Notifies a {@link PlayerEventListener} that shuffle mode or skip-silence was toggled.
 */
public final class ToggleEvent implements ListenerEvent {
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
        PlayerEventListener listener = (PlayerEventListener) obj;
        listener.onShuffleModeEnabledChanged(enabled);
        return;
      default:
        PlayerEventListener listener2 = (PlayerEventListener) obj;
        listener2.onSkipSilenceEnabledChanged(enabled);
        return;
    }
  }
}
