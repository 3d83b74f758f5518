/*
 * Click handler for a PostViewHolder's detail views, with kind picking the behavior. Kind 0
 * toggles the shared flag on ExoPlayerUtils and sets the holder's player volume and icon to match.
 * Kind 1 hides the card, shows the actions row and reports true to both holder callbacks. Any
 * other kind undoes that and reports false.
 */
package app.feed5;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.drasavio.android.R;

import kotlin.jvm.functions.Function1;

import app.avatar.ExoPlayerUtils;
import app.ui.binding.PostDetailBindingBase;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailBindingBase $binding;
    public final PostViewHolder this$0;

    /**
     * Parameters come as kind, binding, holder, and the two-argument constructor always builds
     * kind 0.
     */
    public ToggleClickListener(int i5, PostDetailBindingBase postDetailBindingBase, PostViewHolder postViewHolder) {
        this.kind = i5;
        this.this$0 = postViewHolder;
        this.$binding = postDetailBindingBase;
    }

    @Override
    public final void onClick(View view) {
        int i5 = this.kind;
        PostDetailBindingBase postDetailBindingBase = this.$binding;
        PostViewHolder postViewHolder = this.this$0;
        switch (i5) {
            case 0:
                // Flip the shared mute flag and apply the matching volume
                try {
                    // The flag being true pairs with volume 0, and false pairs with full volume 1.
                    // The icon is set and the flag flipped even when the holder has no player.
                    if (ExoPlayerUtils.INSTANCE.getEnabled()) {
                        postDetailBindingBase.thumbnailThree.setImageResource(R.drawable.ic_state_toggle_volume_off);
                        ExoPlayerUtils.INSTANCE.setEnabled(false);
                        ExoPlayer player = postViewHolder.getPlayer();
                        if (player != null) {
                            player.setVolume(1.0f);
                            return;
                        }
                        return;
                    }
                    postDetailBindingBase.thumbnailThree.setImageResource(R.drawable.ic_state_toggle_volume_on);
                    ExoPlayerUtils.INSTANCE.setEnabled(true);
                    ExoPlayer player2 = postViewHolder.getPlayer();
                    if (player2 != null) {
                        player2.setVolume(0.0f);
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 1:
                // Order is fixed: onUserClick hears true before the views change, and onItemClick
                // hears it after.
                Function1 function12 = postViewHolder.getOnUserClick();
                if (function12 != null) {
                    function12.invoke(Boolean.TRUE);
                }
                postDetailBindingBase.cardView.setVisibility(View.GONE);
                postDetailBindingBase.actionsLayout.setVisibility(View.VISIBLE);
                Function1 function13 = postViewHolder.getOnItemClick();
                if (function13 != null) {
                    function13.invoke(Boolean.TRUE);
                    return;
                }
                return;
            default:
                // Runs in the opposite order from kind 1: onItemClick then onUserClick, both with
                // false, before the card returns.
                Function1 function14 = postViewHolder.getOnItemClick();
                if (function14 != null) {
                    function14.invoke(Boolean.FALSE);
                }
                Function1 function15 = postViewHolder.getOnUserClick();
                if (function15 != null) {
                    function15.invoke(Boolean.FALSE);
                }
                postDetailBindingBase.cardView.setVisibility(View.VISIBLE);
                postDetailBindingBase.actionsLayout.setVisibility(View.GONE);
                return;
        }
    }

    public ToggleClickListener(PostDetailBindingBase postDetailBindingBase, PostViewHolder postViewHolder) {
        this.kind = 0;
        this.$binding = postDetailBindingBase;
        this.this$0 = postViewHolder;
    }
}
