/*
 * Holds final references to a DsAppBar and a RecyclerView. Its constructor takes the list before
 * the app bar and stores both unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

public abstract class RecyclerAppBarBinding5 extends n_2 {

    public final DsAppBar appBar;
    public final RecyclerView list;

    public RecyclerAppBarBinding5(
            Object _bindingComponent,
            View _root,
            RecyclerView list,
            DsAppBar _appBar
    ) {
        super(0, _root, _bindingComponent);
        this.list = list;
        this.appBar = _appBar;
    }
}
