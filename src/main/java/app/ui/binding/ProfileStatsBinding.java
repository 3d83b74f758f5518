/*
 * Keeps the views of a stats block as final references set once in the constructor: a frame
 * container, a button, left and right icons and four text labels.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ProfileStatsBinding extends androidx.databinding.n_2 {
    public final FrameLayout container;
    public final TeviButton button;
    public final ShapeableImageView iconLeft;
    public final ShapeableImageView iconRight;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final MaterialTextView label3;
    public final MaterialTextView label4;

    /**
     * The views are stored with no checks, and no data is bound, so nothing here fills the labels
     * or icons.
     */
    public ProfileStatsBinding(Object dataBindingComponent, View view, FrameLayout container, TeviButton button, ShapeableImageView iconLeft, ShapeableImageView iconRight, MaterialTextView label1, MaterialTextView label2, MaterialTextView label3, MaterialTextView label4) {
        super(0, view, dataBindingComponent);
        this.container = container;
        this.button = button;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
