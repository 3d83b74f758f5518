package app.feed5;

/**
 * ViewHolder 需要实现该接口，才能绑定 [TeviVideoRecyclerView] 播放视频
 */
public interface PlayableViewHolder {
}
