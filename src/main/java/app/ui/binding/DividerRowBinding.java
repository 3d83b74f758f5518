/*
 * Holds final references to a divider, an icon image and three text views (title, subtitle, time)
 * belonging to one row layout, all set once from constructor arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class DividerRowBinding extends n_2 {

    public final TeviDivider divider;

    public final ShapeableImageView iconImage;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final MaterialTextView timeText;

    /**
     * The divider comes first, then the icon, then the three texts in title, subtitle, time order.
     * Arguments are stored by position, so swapping two text views would silently swap their
     * roles.
     */
    public DividerRowBinding(Object component,
                               View view,
                               TeviDivider divider,
                               ShapeableImageView iconImage,
                               MaterialTextView titleText,
                               MaterialTextView subtitleText,
                               MaterialTextView timeText) {
        super(0, view, component);
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
