/*
 * Keeps an AnalyticsApi on top of CoroutineBuilders and declares no methods of its own.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.AnalyticsApi;

public final class StoryTask extends CoroutineBuilders {

    public final AnalyticsApi api;

    public StoryTask(AnalyticsApi analyticsApi) {
        super(10);
        this.api = analyticsApi;
    }
}
