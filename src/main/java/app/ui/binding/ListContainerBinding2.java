/*
 * Abstract holder keeping one LinearLayout as a final field, set by the constructor, which passes
 * 0 upward.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

public abstract class ListContainerBinding2 extends n_2 {
    public final LinearLayout listContainer;

    public ListContainerBinding2(Object _bindingComponent, View _root, LinearLayout listContainer) {
        super(0, _root, _bindingComponent);
        this.listContainer = listContainer;
    }
}
