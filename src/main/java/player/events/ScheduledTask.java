/*
 * Player event that takes its name from an int code and covers playback and view lifecycle events.
 */
package player.events;

import app.metrics.PendingJob;

public final class ScheduledTask extends PlayerEvent
{
    public final int eventType;

    /**
     * Without a code the event uses 13, which typeName turns into seeking, and this is the only
     * constructor here that marks an event terminal.
     */
    public ScheduledTask(PendingJob pendingJobActivity)
    {
        super(pendingJobActivity);
        eventType = 13;
        terminal = true;
    }

    public ScheduledTask(PendingJob pendingJobActivity, int eventType)
    {
        super(pendingJobActivity);
        this.eventType = eventType;
    }

    public final String typeName()
    {
        // Codes 0 to 17 each have a name; code 17 and any unmapped value both give viewstart.
        switch (eventType)
        {
        default:
            return "viewstart";
        case 0: // '\0'
            return "ended";
        case 1: // '\001'
            return "hb";
        case 2: // '\002'
            return "internalheartbeatend";
        case 3: // '\003'
            return "internalheartbeat";
        case 4: // '\004'
            return "pause";
        case 5: // '\005'
            return "play";
        case 6: // '\006'
            return "playerready";
        case 7: // '\007'
            return "playing";
        case 8: // '\b'
            return "rebufferend";
        case 9: // '\t'
            return "rebufferstart";
        case 10: // '\n'
            return "renditionchange";
        case 11: // '\013'
            return "sampling";
        case 12: // '\f'
            return "seeked";
        case 13: // '\r'
            return "seeking";
        case 14: // '\016'
            return "timeupdate";
        case 15: // '\017'
            return "viewend";
        case 16: // '\020'
            return "viewinit";
        case 17: // '\021'
            return "viewstart";
        }
    }
}
