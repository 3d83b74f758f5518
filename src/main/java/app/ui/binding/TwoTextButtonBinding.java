/*
 * Keeps an action button and title and subtitle text views for a small layout. The constructor
 * sets them once and passes 0, the root and the component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class TwoTextButtonBinding extends n_2 {
    public final TeviButton actionButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public TwoTextButtonBinding(Object component, View root, TeviButton actionButton, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
