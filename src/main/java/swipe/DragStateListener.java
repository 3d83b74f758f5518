package swipe;

import java.util.Map;

/**
 * The drag-state listener that SwipeStateManager sets on a bound SwipeRevealLayout: each new drag
 * state is saved under the item's key in the manager's state map, so a later bind of that key
 * restores it.
 */
public final class DragStateListener {
    public final Map<String, Integer> dragStates;
    public final String key;

    public DragStateListener(Map<String, Integer> dragStates, String key) {
        this.dragStates = dragStates;
        this.key = key;
    }

    public final void onDragStateChanged(int state) {
        dragStates.put(key, state);
    }
}
