/*
 * Abstract binding base for a search list screen, holding six views passed to the constructor plus
 * a presenter reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.share.Presenter;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchListBinding5 extends androidx.databinding.n_2 {
    /**
     * Not final and not set by this constructor, so it stays null until other code assigns it.
     */
    public Presenter mPresenter;
    public final TeviButtonSolidMain actionButton;
    public final DsAppBar appBar;
    public final LinearLayout listContainer;
    public final TeviRecyclerView recyclerView;
    public final TeviSearchViewNew searchView;
    public final MaterialTextView titleText;

    public SearchListBinding5(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, LinearLayout linearLayout, TeviRecyclerView teviRecyclerView, TeviSearchViewNew teviSearchViewNew, DsAppBar dsAppBar, MaterialTextView materialTextView) {
        // Views are stored by position: button, list container, recycler view, search view, app
        // bar, then title text, an order that differs from the field order.
        super(1, view, obj);
        this.actionButton = teviButtonSolidMain;
        this.listContainer = linearLayout;
        this.recyclerView = teviRecyclerView;
        this.searchView = teviSearchViewNew;
        this.appBar = dsAppBar;
        this.titleText = materialTextView;
    }
}
