/*
 * Adapts player callbacks for listener sets. notifyPlaybackParameters wraps a flag set in
 * PlayerEvents for onEvents, and invoke reports player.currentState. applyAudioSessionId pushes a
 * session id to the renderers before notifying listeners.
 */
package app.playback;

import app.common.FlagSet;
import app.common.PlayerEventListener;
import app.common.PlayerEvents;
import app.util.IterationFinishedEvent;
import app.util.ListenerEvent;

/** Forwards player events to listeners and applies audio session changes to the player. */
public final class PlayerEventHandler 
    implements IterationFinishedEvent, ListenerEvent {

  public final PlayerControl player;

  public PlayerEventHandler(PlayerControl player) {
    this.player = player;
  }

  @Override
  public void notifyPlaybackParameters(Object pa, FlagSet handle) {
    PlayerEventListener playbackParameters = (PlayerEventListener) pa;
    player.getClass();
    playbackParameters.onEvents(new PlayerEvents(handle));
  }

  @Override
  public void invoke(Object pos) {
    ((PlayerEventListener) pos).onPlayerStateChanged(
          player.currentState);
  }

  public void applyAudioSessionId(Object v, Object value) {
    ((Integer) v).getClass();
    int sessionId = ((Integer) value).intValue();
    // The thread check runs before any renderer message is sent.
    player.verifyApplicationThread();
    // Message 10 carries the same boxed id to targets 1 and 2.
    player.sendRendererMessage(1, 10, Integer.valueOf(sessionId));
    player.sendRendererMessage(2, 10, Integer.valueOf(sessionId));
    // Event 21 uses an EventDispatcher of type 1, which calls onAudioSessionIdChanged with the id.
    player.listeners.sendEvent(21,
        new EventDispatcher(sessionId, 1));
  }
}
