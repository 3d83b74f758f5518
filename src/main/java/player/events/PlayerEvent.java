/*
 * Base class for player events: it holds the PendingJob passed at creation and leaves the content,
 * session, media and ad fields to be filled in later. It reports itself as a player event and,
 * unless a subclass overrides it, as not an ad event; terminal starts false.
 */
package player.events;

import app.metrics.AdInfo;
import app.metrics.ContentInfo2;
import app.metrics.MediaInfo;
import app.metrics.PendingJob;
import app.metrics.SessionInfo;

import com.bumptech.glide.EventBase;

public abstract class PlayerEvent extends EventBase {
    public ContentInfo2 content;
    public final PendingJob context;
    public SessionInfo session;
    public boolean terminal = false;
    public MediaInfo media;
    public AdInfo ad;

    public PlayerEvent(PendingJob pendingJobActivity) {
        this.context = pendingJobActivity;
    }

    public boolean isAdEvent() {
        return false;
    }

    @Override
    public final boolean isPlayerEvent() {
        return true;
    }


}
