package app.remote.calls;

import base.CoroutineBuilders;

import app.billing.api.TeviApiService;

/**
 * Holds the API service for search calls.
 */
public final class SearchTask extends CoroutineBuilders {

    public final TeviApiService api;

    public SearchTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
