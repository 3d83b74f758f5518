/*
 * Exposes a raw List of items through a public field and an abstract setter, with the constructor
 * passing its three arguments straight to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import java.util.List;

public abstract class ListItemsBinding extends n_2 {

    public List items;

    public abstract void setItems(List items);

    public ListItemsBinding(int index, View view, Object component) {
        super(index, view, component);
    }
}
