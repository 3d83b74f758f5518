// Stand-in for the video-analytics SDK (not served): a tracker for one player; it keeps its settings and the events it is given, and sends nothing.
package E7;

import B0.u_2;
import analytics.CustomerData;
import java.util.ArrayList;
import java.util.List;

public class e_2 {
    /** The device the app describes itself with. */
    public static Object o;
    /** The network sender; the stand-in sends nothing. */
    public static rd.c_2 p;

    public final a_2 player;
    public final String playerName;
    public final CustomerData customerData;
    public final u_2 options;
    public final List<Object> events = new ArrayList<>();

    public e_2(a_2 player, String playerName, CustomerData customerData, u_2 options) {
        this.player = player;
        this.playerName = playerName;
        this.customerData = customerData;
        this.options = options;
    }

    public void handle(Object event) {
        events.add(event);
    }
}
