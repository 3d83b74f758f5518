/*
 * Player event for advertising that takes its name from an int code and reports itself as an ad
 * event.
 */
package player.events;

import app.metrics.PendingJob;

public final class AdEvent extends PlayerEvent
{
    public final int eventType;

    public AdEvent(PendingJob pendingJobActivity, int eventType)
    {
        super(pendingJobActivity);
        this.eventType = eventType;
    }

    public String typeName()
    {
        // Codes 0 to 11 map to names; code 11 and any other value, such as 12 or -1, both give
        // adthirdquartile.
        switch (this.eventType)
        {
        default:
            return "adthirdquartile";
        case 0: // '\0'
            return "adbreakend";
        case 1: // '\001'
            return "adbreakstart";
        case 2: // '\002'
            return "adended";
        case 3: // '\003'
            return "aderror";
        case 4: // '\004'
            return "adfirstquartile";
        case 5: // '\005'
            return "admidpoint";
        case 6: // '\006'
            return "adpause";
        case 7: // '\007'
            return "adplay";
        case 8: // '\b'
            return "adplaying";
        case 9: // '\t'
            return "adrequest";
        case 10: // '\n'
            return "adresponse";
        case 11: // '\013'
            return "adthirdquartile";
        }
    }

    /**
     * Overrides the base class's false so that callers can tell ad events apart from other player
     * events.
     */
    public final boolean isAdEvent()
    {
        return true;
    }
}
