/*
 * Keeps each SwipeRevealLayout's open or closed state by string key, so that a layout bound to a
 * key again is restored without animation. bind maps the layout to its key, stops any drag,
 * attaches a DragStateListener built with the shared dragStates map, restores the saved state and
 * applies lockedKeys. closeLayout records 0 for a key and animates its bound layout closed.
 */
package swipe;

import com.drasavio.commoncomponents.swipelayout.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SwipeStateManager {
    public final Map<String, Integer> dragStates = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<>());
    public volatile boolean ready = false;
    public final Object lock = new Object();

    public final void bind(SwipeRevealLayout layout, String key) {
        if (layout.layoutCount < 2) {
            layout.requestLayout();
        }

        // Removing the layout from any earlier key first keeps each layout under one key, so a
        // later closeLayout call on the old key only updates dragStates.
        layouts.values().remove(layout);
        layouts.put(key, layout);

        // Setting aborted stops DragCallback from reporting the state changes caused by the abort
        // and the restore, until the next touch clears it.
        layout.aborted = true;
        layout.dragHelper.abort();

        layout.setDragStateChangeListener(new DragStateListener(dragStates, key));

        // restore the saved open/closed state for this key
        if (!dragStates.containsKey(key)) {
            dragStates.put(key, 0);
            layout.close(false);
        } else {
            int dragState = dragStates.get(key);
            // A saved 0, 1 or 4 closes the layout; any other value, such as 2, opens it.
            if (dragState == 0 || dragState == 1 || dragState == 4) {
                layout.close(false);
            } else {
                layout.open(false);
            }
        }

        layout.setLockDrag(lockedKeys.contains(key));
    }


    public final void closeLayout(String itemKey) {
        synchronized (lock) {
            dragStates.put(itemKey, 0);
            if (layouts.containsKey(itemKey)) {
                layouts.get(itemKey).close(true);
            }
        }
    }

}
