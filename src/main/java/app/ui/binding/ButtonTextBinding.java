/*
 * Holds final, typed references to a layout's single primary button, icon, title text and subtitle
 * text, all handed in through the constructor and set once; the base is built with 0, the root
 * view and the caller's object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ButtonTextBinding extends n_2 {
    public final ShapeableImageView icon;
    public final TeviButton primaryButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * The button comes first and the texts last, so callers pass views in this order rather than
     * in field order.
     */
    public ButtonTextBinding(Object obj, View view, TeviButton primaryButton, ShapeableImageView icon, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, view, obj);

        this.primaryButton = primaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
