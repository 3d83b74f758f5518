/*
 * Abstract binding that stores one content view in a final field, after passing 0, the root and
 * the component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

public abstract class SingleViewBinding extends n_2 {
    public final View contentView;

    public SingleViewBinding(Object _bindingComponent, View _root, View contentView) {
        super(0, _root, _bindingComponent);
        this.contentView = contentView;
    }
}
