/*
 * Holds a TeviApiService, passes 10 to CoroutineBuilders and declares no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;

public final class ChannelSyncTask extends CoroutineBuilders{

    public final TeviApiService api;

    public ChannelSyncTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
