/*
 * Abstract base that stores a title text view and a divider view, passing 0, root and the binding
 * component to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

public abstract class ItemBaseBinding extends n_2 {

    public final View divider;
    public final AppCompatTextView title;

    public ItemBaseBinding(Object bindingComponent, View root, AppCompatTextView title,
           View divider) {
        super(0, root, bindingComponent);
        this.title = title;
        this.divider = divider;
    }
}
