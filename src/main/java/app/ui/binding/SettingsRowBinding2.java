/*
 * Holds the views of a settings row (an icon, a button, a divider and four text views) as public
 * final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

public abstract class SettingsRowBinding2 extends n_2 {
    public final TeviButton button;
    public final TeviDivider divider;
    public final ShapeableImageView icon;
    public final ConstraintLayout root;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    public final MaterialTextView detailText;

    /**
     * The four text views share one type and arrive as title, subtitle, value, detail. A swapped
     * pair at a call site compiles but shows the text in the wrong place.
     */
    public SettingsRowBinding2(Object obj, View view, TeviButton teviButton, ConstraintLayout constraintLayout, TeviDivider teviDivider, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(0, view, obj);
        this.button = teviButton;
        this.root = constraintLayout;
        this.divider = teviDivider;
        this.icon = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.valueText = materialTextView3;
        this.detailText = materialTextView4;
    }
}
