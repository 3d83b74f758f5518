// Stand-in for the video-analytics SDK (not served): the device a player describes itself with (the player and its context), kept as given; nothing is sent.
package E7;

import android.content.Context;

public class HostDevice {
    public final a_2 player;
    public final Context context;

    public HostDevice(a_2 player, Context context) {
        this.player = player;
        this.context = context;
    }
}
