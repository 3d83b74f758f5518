/*
 * Holds a LinearLayout container with title and subtitle texts, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class LinearTextBinding extends n_2 {
    public final LinearLayout container;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * Unlike the other bindings, this one takes the object argument last; it is still passed to
     * the base as the third argument, after 0 and the root.
     */
    public LinearTextBinding(View root, LinearLayout container, MaterialTextView titleText, MaterialTextView subtitleText, Object inst) {
        super(0, root, inst);

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
