/*
 * Keeps a GoogleAuthApi on top of CoroutineBuilders and declares no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.GoogleAuthApi;

public final class LogTask extends CoroutineBuilders {

    public final GoogleAuthApi logApi;

    public LogTask(GoogleAuthApi logApi) {
        super(10);
        this.logApi = logApi;
    }
}
