/*
 * Holds final, typed references to a layout's icon, title and subtitle texts, and primary and
 * secondary buttons, all handed in through the constructor and set once; the base is built with 0,
 * the root view and the caller's object.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionButtonsBinding extends n_2 {
    public final ShapeableImageView icon;
    public final TeviButton primaryButton;
    public final MaterialTextView subtitleText;
    public final TeviButton secondaryButton;
    public final MaterialTextView titleText;

    /**
     * The parameters run primary, secondary, icon, title, subtitle, which is not the order the
     * fields are declared in, so callers must follow the parameter list.
     */
    public ActionButtonsBinding(Object obj, View view, TeviButton primaryButton, TeviButton secondaryButton, ShapeableImageView icon, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, view, obj);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
