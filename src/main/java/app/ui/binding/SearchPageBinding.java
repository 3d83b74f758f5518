/*
 * Holds a search screen's submit button, result list, search input and app bar, each passed to the
 * constructor and kept final.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchPageBinding extends n_2 {
    public final TeviButtonSolidMain submitButton;
    /**
     * resultList is a plain RecyclerView, so it shows nothing until a caller gives it an adapter.
     */
    public final RecyclerView resultList;
    public final TeviSearchViewNew searchView;
    public final DsAppBar appBar;

    public SearchPageBinding(Object component, View root, TeviButtonSolidMain submitButton,
            RecyclerView resultList, TeviSearchViewNew searchView, DsAppBar appBar) {
        super(0, root, component);
        this.submitButton = submitButton;
        this.resultList = resultList;
        this.searchView = searchView;
        this.appBar = appBar;
    }
}
