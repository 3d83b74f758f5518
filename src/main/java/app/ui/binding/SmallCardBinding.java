/*
 * Keeps a root ConstraintLayout and title and subtitle text views for a small card, assigned once
 * by the constructor and never changed.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class SmallCardBinding extends n_2 {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Both text views have the same type, so swapping them in a call compiles but swaps the
     * fields.
     */
    public SmallCardBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout, final MaterialTextView titleText,
            final MaterialTextView subtitleText) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
