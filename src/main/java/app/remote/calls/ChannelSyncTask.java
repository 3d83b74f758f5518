package app.remote.calls;

import base.CoroutineBuilders;

import app.billing.api.TeviApiService;

/**
 * Holds the API service for channel sync calls.
 */
public final class ChannelSyncTask extends CoroutineBuilders{

    public final TeviApiService api;

    public ChannelSyncTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
