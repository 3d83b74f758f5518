/*
 * Abstract binding that stores two MaterialTextView views, primary and secondary, as final fields;
 * it passes 0, the root and the binding component to the base and binds no data.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding3 extends androidx.databinding.n_2 {
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    public TwoTextBinding3(Object bindingComponent, View root, MaterialTextView primaryText, MaterialTextView secondaryText) {
        super(0, root, bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
