// Stand-in for the video-analytics SDK (not served): the event bus a player extends; b adds a listener, c hands an event to every listener.
package B0;

import E7.e_2;
import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<e_2> listeners = new ArrayList<>();

    public void b(e_2 listener) {
        listeners.add(listener);
    }

    public void c(Object event) {
        for (e_2 listener : new ArrayList<>(listeners)) {
            listener.handle(event);
        }
    }
}
