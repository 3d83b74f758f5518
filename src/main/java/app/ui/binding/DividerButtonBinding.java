/*
 * Holds final references to an action button, a divider, an icon image and two text views for a
 * row layout; the constructor stores them by position and no data is bound here.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class DividerButtonBinding extends androidx.databinding.n_2 {

    public final TeviButton actionButton;
    public final TeviDivider divider;
    public final ShapeableImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The two text views are told apart only by position, the first becoming titleText and the
     * second subtitleText, so callers must keep that order.
     */
    public DividerButtonBinding(Object obj, View view, 
            TeviButton teviButton, 
            TeviDivider teviDivider, 
            ShapeableImageView shapeableImageView, 
            MaterialTextView materialTextView, 
            MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.actionButton = teviButton;
        this.divider = teviDivider;
        this.iconImage = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
