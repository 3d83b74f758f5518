package app.remote.calls;

import base.CoroutineBuilders;

import app.billing.api.TeviApiService;

/**
 * Holds the API service for like calls.
 */
public final class LikeTask extends CoroutineBuilders {

    public final TeviApiService api;

    public LikeTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
