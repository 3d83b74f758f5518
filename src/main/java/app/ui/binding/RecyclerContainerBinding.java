/*
 * Exposes a layout's linear container and its recycler view as public final fields, assigned once
 * from the constructor arguments after the superclass receives 0, the root view and the component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends n_2 {

    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(Object component, View view, LinearLayout containerLayout, RecyclerView recycler) {
        super(0, view, component);

        this.containerLayout = containerLayout;
        this.recyclerView = recycler;
    }
}
