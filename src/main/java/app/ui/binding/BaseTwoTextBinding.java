/*
 * Holds a constraint layout and the two text views of a two-column text row in public final
 * fields, set once by the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding base that TwoTextItemBinding extends: the views of its layout, one field each.
 */
public abstract class BaseTwoTextBinding extends n_2 {
    public final ConstraintLayout layout;
    public final MaterialTextView leftText;
    public final MaterialTextView rightText;

    /**
     * leftText and rightText share a type, so swapping them at a call site compiles and mirrors
     * the row.
     */
    protected BaseTwoTextBinding(Object bindingComponent, View root, ConstraintLayout layout, MaterialTextView leftText, MaterialTextView rightText) {
        super(0, root, bindingComponent);
        this.layout = layout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}

