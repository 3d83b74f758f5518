/*
 * Stores references to an image, a title and subtitle, a button row and three buttons of two
 * types, all assigned once in the constructor. There is no binding code, so what the views show is
 * set elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ImageActionsBinding extends n_2 {
    public final LinearLayout buttonsLayout;
    public final ShapeableImageView imageView;
    public final TeviButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialButton tertiaryButton;

    /**
     * Only the first button has its own type; the next two are MaterialButtons that become
     * secondaryButton and tertiaryButton in that order, so swapping them would compile unnoticed.
     */
    public ImageActionsBinding(Object obj, View view, ShapeableImageView shapeableImageView, TeviButton teviButton, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.imageView = shapeableImageView;
        this.primaryButton = teviButton;
        this.secondaryButton = materialButton;
        this.tertiaryButton = materialButton2;
        this.buttonsLayout = linearLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
