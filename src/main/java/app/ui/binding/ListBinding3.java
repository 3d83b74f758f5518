/*
 * Base for bindings that show a list: it keeps a raw List field, leaves setItems() to subclasses
 * and forwards its three constructor arguments unchanged.
 */
package app.ui.binding;

import android.view.View;

import java.util.List;

public abstract class ListBinding3 extends androidx.databinding.n_2 {

    public List items;

    public abstract void setItems(List list);

    public ListBinding3(int localFieldCount, View rootView, Object localComponentObject) {
        super(localFieldCount, rootView, localComponentObject);
    }
}
