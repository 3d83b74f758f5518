package app.listener;

import app.remote.calls.DraftListener;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;

/**
 * Holds the repositories its Koin definition (ServiceFactory case 1) gives it. Nothing injects it
 * yet.
 */
public final class ListAdapter {
    public final DraftListener draftListener;
    public final SyncListener syncListener;
    public final SpaceRepository spaceRepository;

    public ListAdapter(DraftListener draftListener, SyncListener syncListener, SpaceRepository spaceRepository) {
        this.draftListener = draftListener;
        this.syncListener = syncListener;
        this.spaceRepository = spaceRepository;
    }
}
