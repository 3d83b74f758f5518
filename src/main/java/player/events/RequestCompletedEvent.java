/*
 * Player event whose typeName is always requestcompleted; it adds nothing else to PlayerEvent.
 */
package player.events;

import app.metrics.PendingJob;

public final class RequestCompletedEvent extends PlayerEvent
{
    public RequestCompletedEvent(PendingJob pendingJobActivity)
    {
        super(pendingJobActivity);
    }

    public final String typeName()
    {
        return "requestcompleted";
    }
}
