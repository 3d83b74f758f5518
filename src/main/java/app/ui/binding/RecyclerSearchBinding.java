/*
 * Holds a search screen's edit text, recycler list and back toolbar, set once in the constructor,
 * along with a mutable EventDetailViewModel field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import app.event2.EventDetailViewModel;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

public abstract class RecyclerSearchBinding extends n_2 {

    /**
     * Null until set from outside; this class has no setter for it.
     */
    public EventDetailViewModel viewModel;

    public final AppCompatEditText searchInput;

    public final TeviRecyclerView recyclerList;

    public final TeviToolbarBack toolbar;

    public RecyclerSearchBinding(Object obj, View view, AppCompatEditText searchInput, TeviRecyclerView recyclerList, TeviToolbarBack toolbar) {
        super(2, view, obj);
        this.searchInput = searchInput;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
    }
    
}
