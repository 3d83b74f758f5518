/*
 * Player event whose typeName is always requestfailed; it adds nothing else to PlayerEvent.
 */
package player.events;

import app.metrics.PendingJob;

public final class RequestFailedEvent extends PlayerEvent
{
    public RequestFailedEvent(PendingJob pendingJobActivity)
    {
        super(pendingJobActivity);
    }

    public final String typeName()
    {
        return "requestfailed";
    }
}
