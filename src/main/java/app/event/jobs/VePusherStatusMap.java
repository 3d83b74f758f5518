/*
 * Builds, once at class load, the table PusherStatusObserver reads. Connect error maps to 1,
 * connect success to 2, and every other status stays 0.
 */
package app.event.jobs;

import com.ss.avframework.live.VeLivePusherDef;

// Maps pusher status ordinals to switch indices.
public abstract class VePusherStatusMap {
   public static final int[] $SwitchMap$com$ss$avframework$live$VeLivePusherDef$VeLivePusherStatus;

   static {
      // Sized to the enum so that every ordinal is a valid index; each try/catch lets class
      // loading finish when a constant is missing from the loaded library, leaving that entry at
      // 0.
      int[] map = new int[VeLivePusherDef.VeLivePusherStatus.values().length];
      try {
         map[VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnectError.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnectSuccess.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$ss$avframework$live$VeLivePusherDef$VeLivePusherStatus = map;
   }
}
