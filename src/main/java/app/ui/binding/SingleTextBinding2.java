/*
 * Abstract binding holder for a single text view, stored in a final field after the superclass
 * receives the root view.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleTextBinding2 extends androidx.databinding.n_2 {
    public final MaterialTextView textView;

    public SingleTextBinding2(Object bindingComponent, View view, MaterialTextView textView) {
        super(0, view, bindingComponent);
        this.textView = textView;
    }
}
