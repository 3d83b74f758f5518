package app.feed5;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * ViewHolder 需要实现该接口，才能绑定 [TeviVideoRecyclerView] 播放视频
 */
public interface PlayableViewHolder {
    /**
     * The calls of [TeviVideoRecyclerView] to its current holder. The recycler plays only
     * FeedVideoViewHolder (it casts every playable holder to it), which overrides all three; another
     * implementer never becomes the current holder, so for it they do nothing.
     */
    default void restorePlayer(ExoPlayer player) {
    }

    default void prepareVideo(ExoPlayer player, boolean needPlay) {
    }

    default void onPausePlay() {
    }
}
