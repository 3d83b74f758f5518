/*
 * Keeps a TokenRefreshApi on top of CoroutineBuilders and declares no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TokenRefreshApi;

public final class UserTask extends CoroutineBuilders {

    public final TokenRefreshApi api;

    public UserTask(TokenRefreshApi tokenRefreshApi) {
        super(10);
        this.api = tokenRefreshApi;
    }
}
