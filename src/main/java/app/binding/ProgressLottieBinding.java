/*
 * Base binding for a layout with a Lottie animation, a SeekBar used as a progress bar, an overlay
 * view and title and subtitle labels. It keeps the views a subclass passes in and hands ROOT_ID
 * up.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProgressLottieBinding extends n_2 {
    public static final int ROOT_ID = 0;
    public final ConstraintLayout container;
    public final LottieAnimationView animation;
    public final SeekBar progressBar;
    public final AppCompatTextView subtitleLabel, titleLabel;
    public final View overlay;

    /**
     * The container parameter is named constraintLayout here, and titleLabel comes before
     * subtitleLabel.
     */
    public ProgressLottieBinding(Object obj, View view, ConstraintLayout constraintLayout, View overlay, LottieAnimationView animation, SeekBar progressBar, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel) {
        super(ROOT_ID, view, obj);
        this.container = constraintLayout;
        this.overlay = overlay;
        this.animation = animation;
        this.progressBar = progressBar;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

}
