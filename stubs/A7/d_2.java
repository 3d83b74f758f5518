// Stand-in for the video-analytics SDK (not served): an error event, keeping the player state and the message.
package A7;

import app.metrics.PendingJob;

public class d_2 {
    public final PendingJob data;
    public final String message;

    public d_2(PendingJob data, String message) {
        this.data = data;
        this.message = message;
    }
}
