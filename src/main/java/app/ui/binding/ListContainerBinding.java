/*
 * Abstract holder pairing a LinearLayout container with its TeviRecyclerView. The constructor
 * stores both views and hands the root view and binding component to n_2; there is no data binding
 * of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import androidx.databinding.n_2;

public abstract class ListContainerBinding extends n_2 {

    public final LinearLayout container;
    
    public final TeviRecyclerView recyclerView;

    public ListContainerBinding(Object _bindingComponent, View _root, 
            LinearLayout container, TeviRecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
