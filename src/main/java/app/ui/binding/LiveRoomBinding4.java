package app.ui.binding;

import android.view.View;

/**
 * Landscape binding of fragment_container_live (the mapper's "layout-land" case). The landscape
 * layout holds the same bound views, slots and includes as the portrait one, so it binds them the
 * way LiveRoomBinding3 does.
 */
public final class LiveRoomBinding4 extends LiveRoomBinding3 {
    public LiveRoomBinding4(View view) {
        super(view);
    }
}
