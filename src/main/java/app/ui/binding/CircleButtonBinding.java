/*
 * Holds two button views passed to the constructor, plus a WatchLiveViewModel reference that
 * callers set on the public field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.channel.WatchLiveViewModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonCircle;

public abstract class CircleButtonBinding extends n_2 {
    public CircleButtonBinding(
            final Object o,
            final View view,
            final TeviButton teviButton,
            final TeviButtonCircle teviButtonCircle
    ) {
        super(1, view, o);
        this.primaryButton = teviButton;
        this.raiseHandCircle = teviButtonCircle;
    }

    public final TeviButton primaryButton;
    public final TeviButtonCircle raiseHandCircle;
    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    public WatchLiveViewModel mViewModel;
}
