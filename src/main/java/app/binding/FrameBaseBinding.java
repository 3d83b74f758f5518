package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one frame layout and has no observable fields.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout guide;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(0, view, obj);
        this.guide = frameLayout;
    }
}
