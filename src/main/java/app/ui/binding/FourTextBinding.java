/*
 * Holds final references to four text views of a layout, supplied by a subclass and fixed for the
 * life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

public abstract class FourTextBinding extends n_2 {
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;

    /**
     * Arguments map by position to textView1 through textView4; nothing checks the order, so
     * swapped arguments swap which field names which view.
     */
    public FourTextBinding(Object bindingComponent, View root, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(0, root, bindingComponent);
        this.textView1 = appCompatTextView;
        this.textView2 = appCompatTextView2;
        this.textView3 = appCompatTextView3;
        this.textView4 = appCompatTextView4;
    }
}
