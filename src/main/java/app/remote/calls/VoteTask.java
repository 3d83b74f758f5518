/*
 * Holds a GameContestApi, passes 10 to CoroutineBuilders and adds no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.GameContestApi;

public final class VoteTask extends CoroutineBuilders {

    public final GameContestApi api;

    public VoteTask(GameContestApi gameContestApi) {
        super(10);
        this.api = gameContestApi;
    }
}
