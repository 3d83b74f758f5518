/*
 * Player event whose typeName is always requestcanceled; it adds nothing else to PlayerEvent.
 */
package player.events;

import app.metrics.PendingJob;

public final class RequestCanceledEvent extends PlayerEvent
{
    public RequestCanceledEvent(PendingJob pendingJobActivity)
    {
        super(pendingJobActivity);
    }

    public final String typeName()
    {
        return "requestcanceled";
    }
}
