/*
 * Abstract holder for a layout made of a TeviRecyclerView and a TeviToolbarClose, both stored as
 * final fields by the constructor, which passes 0 with the root and component to its superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarClose;

public abstract class ToolbarRecyclerBinding extends n_2 {
    public final TeviRecyclerView recyclerView;
    public final TeviToolbarClose toolbar;

    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, TeviRecyclerView recyclerView, TeviToolbarClose toolbar) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
