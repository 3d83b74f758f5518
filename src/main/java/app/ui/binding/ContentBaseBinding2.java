/*
 * Holds six views of one layout as public final fields: a ConstraintLayout root, two
 * ShapeableImageViews and three MaterialTextViews, so concrete subclasses pass them up once and
 * callers read them directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBaseBinding2 extends n_2 {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView primaryIcon;
    public final ShapeableImageView secondaryIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;

    public ContentBaseBinding2(Object component, View root,
                              ConstraintLayout rootLayout,
                              ShapeableImageView primaryIcon,
                              ShapeableImageView secondaryIcon,
                              MaterialTextView titleText,
                              MaterialTextView subtitleText,
                              MaterialTextView valueText) {
        // The superclass receives 0, the root view and the component; the six views are then
        // stored exactly as passed, with no null checks, so callers must supply them in parameter
        // order.
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
