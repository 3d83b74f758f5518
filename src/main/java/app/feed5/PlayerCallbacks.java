package app.feed5;

/**
 * A holder that embeds a playable holder; [TeviVideoRecyclerView] plays the embedded one.
 */
public interface PlayerCallbacks {
    PlayableViewHolder getEmbeddedHolder();
}
