/*
 * Swaps a cover image for a video surface when run: the player view becomes VISIBLE and the cover
 * becomes INVISIBLE. Every index value gives this same result.
 */
package app.avatar;

import android.view.View;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class DelayedVisibilityRunnable implements Runnable {
    public final int index;
    public final PlayerView playerView;
    public final ShapeableImageView coverImage;

    public DelayedVisibilityRunnable(PlayerView playerView, ShapeableImageView shapeableImageView, int index) {
        this.index = index;
        this.playerView = playerView;
        this.coverImage = shapeableImageView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.playerView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the cover's space in layout, so showing the
                // player does not shift neighbouring views.
                this.coverImage.setVisibility(View.INVISIBLE);
                return;
            default:
                this.playerView.setVisibility(View.VISIBLE);
                this.coverImage.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
