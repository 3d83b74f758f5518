/*
 * Abstract binding base holding an app bar and two TeviRecyclerView lists, passed in by a subclass
 * and stored in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerBaseBinding2 extends n_2 {

    public final DsAppBar appBar;

    public final TeviRecyclerView listPrimary;

    public final TeviRecyclerView listSecondary;

    /**
     * Both lists share a type, so their order alone decides which one is primary.
     */
    public RecyclerBaseBinding2(final Object o, final View view, final TeviRecyclerView listPrimary, final TeviRecyclerView listSecondary, final DsAppBar appBar) {
        super(0, view, o);
        this.listPrimary = listPrimary;
        this.listSecondary = listSecondary;
        this.appBar = appBar;
    }
}
