/*
 * Holds the one FrameLayout of its layout as guide; there is no inflate helper or bind logic here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class FrameBaseBinding extends n_2 {
    public final FrameLayout guide;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(0, view, obj);
        this.guide = frameLayout;
    }
}
