/*
 * Keeps a TeviApiService on top of CoroutineBuilders and declares no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;

public final class OrderTask extends CoroutineBuilders {

    public final TeviApiService api;

    public OrderTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
