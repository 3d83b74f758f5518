/*
 * Abstract binding base with no view fields; its constructor forwards all three arguments to n_2
 * unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class PlaceholderBinding3 extends n_2 {

    public static final int defaultVariant = 0;

    public PlaceholderBinding3(int localFieldCount, View view, Object component) {
        super(localFieldCount, view, component);
    }
}
