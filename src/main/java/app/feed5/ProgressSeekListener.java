/*
 * Keeps a post's seek bar, its position label and the player in step for a PostViewHolder. Kind 0
 * drives the inline bar and also swaps the stats and footer rows while dragging. Any other kind
 * drives the fullscreen bar and only updates its label. A drag cancels the holder's playback job
 * at its start and calls startUpdateJob at its end, so the two touch callbacks must come as a pair
 * for updates to resume.
 */
package app.feed5;

import android.view.View;
import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.Job;
import app.time.DateFormatter;
import app.ui.binding.PostDetailBindingBase;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final PostDetailBindingBase $binding;
    public final PostViewHolder this$0;

    public ProgressSeekListener(int i5, PostDetailBindingBase postDetailBindingBase, PostViewHolder postViewHolder) {
        this.kind = i5;
        this.$binding = postDetailBindingBase;
        this.this$0 = postViewHolder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i5, boolean z11) {
        PostDetailBindingBase postDetailBindingBase = this.$binding;
        PostViewHolder postViewHolder = this.this$0;
        switch (this.kind) {
            case 0:
                // The label follows every progress change, whether it comes from the user or from
                // code.
                postDetailBindingBase.positionText.setText(DateFormatter.formatDuration((long) i5));
                if (z11) {
                    // Only seek the player when the user moved the bar
                    try {
                        ExoPlayer player = postViewHolder.getPlayer();
                        if (player != null) {
                            // Progress goes straight to seekTo, which takes milliseconds, so the
                            // bar's range must be in milliseconds too.
                            player.seekTo((long) i5);
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Same as kind 0, but it updates the fullscreen position label instead.
                postDetailBindingBase.fullscreenPositionText.setText(DateFormatter.formatDuration((long) i5));
                if (z11) {
                    try {
                        ExoPlayer player2 = postViewHolder.getPlayer();
                        if (player2 != null) {
                            player2.seekTo((long) i5);
                            return;
                        }
                        return;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        PostDetailBindingBase postDetailBindingBase = this.$binding;
        PostViewHolder postViewHolder = this.this$0;
        switch (this.kind) {
            case 0:
                Job job = postViewHolder.getPlaybackJob();
                if (job != null) {
                    // The job is cancelled before the rows are swapped, and with no job the rows
                    // still swap.
                    job.cancel(null);
                }
                postDetailBindingBase.statsLayout.setVisibility(View.VISIBLE);
                postDetailBindingBase.footerLayout.setVisibility(View.GONE);
                return;
            default:
                Job job2 = postViewHolder.getPlaybackJob();
                if (job2 != null) {
                    job2.cancel(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PostDetailBindingBase postDetailBindingBase = this.$binding;
        PostViewHolder postViewHolder = this.this$0;
        switch (this.kind) {
            case 0:
                // Restores the rows hidden at drag start before restarting the job.
                postDetailBindingBase.statsLayout.setVisibility(View.GONE);
                postDetailBindingBase.footerLayout.setVisibility(View.VISIBLE);
                postViewHolder.startUpdateJob();
                return;
            default:
                postViewHolder.startUpdateJob();
                return;
        }
    }
}
