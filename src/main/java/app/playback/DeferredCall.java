/*
 * Wraps one deferred call in a Runnable. run() switches on eventType: type 0 calls updateWakeLock
 * and type 1 calls updateWifiLock on the host of a ChannelListFragment held in index, passing both
 * flags. Any other type hands index and the flags to LiveStreamVideoDump.y.
 */
package app.playback;

import app.core3.MultiRoleHolder;
import app.media2.LocalParamStore;
import com.ss.avframework.livestreamv2.utils.VideoDumpDebug.LiveStreamVideoDump;

public final class DeferredCall implements Runnable {
  public final int eventType;
  public final Object index;
  public final boolean data;
  public final boolean value;

  @Override
  public final void run() {
    switch (eventType) {
      case 0:
        ((MultiRoleHolder) ((ChannelListFragment) index)
                .host).updateWakeLock(data, value);
        return;
      case 1:
        ((LocalParamStore) ((ChannelListFragment) index)
            .host).updateWifiLock(data, value);
        return;
      default:
        boolean state = data;
        boolean turnOn = value;
        LiveStreamVideoDump.y(
            (LiveStreamVideoDump) index,
            state,
            turnOn);
        return;
    }
  }

  /**
   * data is fixed to false here, so only turnOn varies. A state other than 0 or 1 sends run() to
   * the default branch, which casts index to LiveStreamVideoDump.
   */
  public DeferredCall(int state, Object f, boolean turnOn) {
    this.eventType = state;
    this.index = f;
    this.data = false;
    this.value = turnOn;
  }

  /**
   * Fixes eventType to 2, so run() always takes the default branch with both flags as given.
   */
  public DeferredCall(LiveStreamVideoDump waitFrame, boolean state, boolean turnOn) {
    this.eventType = 2;
    this.index = waitFrame;
    this.data = state;
    this.value = turnOn;
  }
}
