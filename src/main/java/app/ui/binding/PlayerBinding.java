/*
 * Holds a video player layout's views: an aspect-ratio frame, a container, three images and a
 * media3 PlayerView. The constructor assigns each of them once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PlayerBinding extends n_2 {
    public static final int DEFAULT_STATE = 0;
    /**
     * AspectRatioFrameLayout sizes its child to a set aspect ratio, and PlayerView is the media3
     * view that renders playback and its controls.
     */
    public final AspectRatioFrameLayout videoFrame;
    public final FrameLayout playerContainer;
    public final ShapeableImageView coverImage;
    public final ShapeableImageView thumbImage;
    public final ShapeableImageView logoImage;
    public final PlayerView playerView;

    public PlayerBinding(Object component, View root, AspectRatioFrameLayout videoFrame,
            FrameLayout playerContainer, ShapeableImageView coverImage,
            ShapeableImageView thumbImage, ShapeableImageView logoImage, PlayerView playerView) {
        // The superclass gets 0, the root and the component, and the six views are stored as
        // passed.
        super(0, root, component);
        this.videoFrame = videoFrame;
        this.playerContainer = playerContainer;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
        this.logoImage = logoImage;
        this.playerView = playerView;
    }
}
