/*
 * Holds a TeviApiService, passes 10 to CoroutineBuilders and adds no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;

public final class EventSyncTask extends CoroutineBuilders {

    public final TeviApiService api;

    public EventSyncTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
