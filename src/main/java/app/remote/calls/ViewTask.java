/*
 * Keeps a GameContestApi on top of CoroutineBuilders and declares no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.GameContestApi;

public final class ViewTask extends CoroutineBuilders {

    public final GameContestApi api;

    public ViewTask(GameContestApi gameContestApi) {
        super(10);
        this.api = gameContestApi;
    }
}
