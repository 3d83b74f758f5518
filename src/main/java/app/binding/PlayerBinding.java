/*
 * Concrete binding for the player layout with a Lottie animation, a progress bar and title and
 * subtitle labels; it binds nothing to the views. A rebind only clears the dirty mark that
 * invalidateAll() sets. setVariable() accepts id 51 but does not keep the value, so no bound value
 * reaches the labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.base.BaseViewModel;

public final class PlayerBinding extends ProgressLottieBinding {
    /**
     * Maps five view ids to the slot numbers 1 to 5.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Written only as 0 or 2 here, always under synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.counter, 1);
        VIEW_IDS.put(R.id.animation, 2);
        VIEW_IDS.put(R.id.progress, 3);
        VIEW_IDS.put(R.id.subtitle, 4);
        VIEW_IDS.put(R.id.title, 5);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Full invalidation uses bit 2 here, where the empty variant uses 1. Any nonzero value is
        // enough for hasPendingBindings() to report pending work.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {

        return false;

    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Returns true only for id 51, the same id the challenge card uses for status, and false
        // for every other id. A non-String value for id 51 throws ClassCastException.
        boolean z;
        switch (i) {
            case 51:
                z = true;
                String title = (String) baseViewModel;
                break;
            default:
                z = false;
                break;
        }
        return z;

    }

    /**
     * The parameter order differs from the field order: overlay comes second, and titleLabel comes
     * before subtitleLabel.
     */
    public PlayerBinding(Object obj, View view,
                         ConstraintLayout container,
                         View overlay,
                         LottieAnimationView animation,
                         SeekBar progressBar,
                         AppCompatTextView titleLabel,
                         AppCompatTextView subtitleLabel) {
        super(obj, view, container, overlay, animation, progressBar, titleLabel, subtitleLabel);

    }

}
