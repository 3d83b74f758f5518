/*
 * Holds final references to a search view, a RecyclerView, a submit button and an app bar, stored
 * by the constructor after it passes the root and binding component to n_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchListBinding extends n_2 {

    @NonNull
    public final TeviButtonSolidMain submitButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TeviSearchViewNew searchView;

    @NonNull
    public final DsAppBar appBar;

    /**
     * Each parameter has a distinct type, so a wrong argument order fails to compile.
     */
    public SearchListBinding(Object _bindingComponent, View _root,
            TeviButtonSolidMain submitButton, RecyclerView recyclerView,
            TeviSearchViewNew searchView, DsAppBar appBar) {
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.appBar = appBar;
    }
}
