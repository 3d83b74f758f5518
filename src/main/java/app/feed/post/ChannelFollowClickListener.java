/*
 * Click handler that tells the holder's callback to follow or unfollow a channel, using the action
 * code fixed when the listener is built.
 */
package app.feed.post;

import android.view.View;

import com.drasavio.android.model.ChannelInformModel;

public final class ChannelFollowClickListener implements View.OnClickListener {

    public final PostViewHolder holder;
    public final ChannelInformModel channel;
    public final int action;

    public ChannelFollowClickListener(
            PostViewHolder holder,
            ChannelInformModel channel,
            int action
    ) {
        this.holder = holder;
        this.channel = channel;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Action 0 sends follow=true and any other code sends false. Both branches read the
        // callback at click time, so a click on a holder whose callback is null is ignored.
        switch (action) {
            case 0: {
                final var callback = holder.getCallback();
                if (callback != null) {
                    // A null channel or a null slug is sent as the empty string, so onFollowClick
                    // never receives null.
                    final var slug = channel != null
                            ? channel.getSlug()
                            : null;
                    callback.onFollowClick(slug == null ? "" : slug, true);
                }
            }
            break;
            default: {
                final var callback = holder.getCallback();
                if (callback != null) {
                    final var slug = channel != null
                            ? channel.getSlug()
                            : null;
                    callback.onFollowClick(slug == null ? "" : slug, false);
                }
            }
            break;
        }
    }
}
