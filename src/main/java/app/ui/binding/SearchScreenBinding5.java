/*
 * Abstract binding for a search screen. It holds a search view, three recycler lists, several
 * rows, a header, a card, two texts, a button and an icon, plus a SearchViewModel field left null
 * until assigned. Fifteen views come in through the constructor, and resultRow is looked up by id
 * from the root instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.channels.SearchViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsIcon;

public abstract class SearchScreenBinding5 extends n_2 {

    public final TeviButton button;
    public final MaterialCardView card;
    public final LinearLayout container;
    public final TeviRecyclerView list1;
    public final TeviRecyclerView list2;
    public final TeviRecyclerView list3;
    public final TeviSearchViewNew searchView;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;

    public final LinearLayout leftRow;

    public final LinearLayout rightRow;

    public final LinearLayout filterRow;
    public final DsIcon icon;

    public final LinearLayout tagRow;

    public final ConstraintLayout header;
    public SearchViewModel viewModel;

    /**
     * Unlike the other bindings here, bindingComponent comes last, and the parameter named view is
     * stored as header.
     */
    public SearchScreenBinding5(View root, LinearLayout container, LinearLayout leftRow,
                                   LinearLayout rightRow, LinearLayout filterRow, LinearLayout tagRow,
                                   ConstraintLayout view, MaterialCardView card, MaterialTextView title, MaterialTextView subtitle,
                                   TeviButton button, TeviSearchViewNew searchView, TeviRecyclerView list1, TeviRecyclerView list2,
                                   TeviRecyclerView list3, DsIcon icon, Object bindingComponent) {
        super(1, root, bindingComponent);
        this.button = button;
        this.card = card;
        this.container = container;
        this.leftRow = leftRow;
        this.icon = icon;
        this.rightRow = rightRow;
        this.filterRow = filterRow;
        this.header = view;
        this.tagRow = tagRow;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.searchView = searchView;
        this.title = title;
        this.subtitle = subtitle;
        // Looked up with an id from a fully qualified R class rather than passed in. findViewById
        // returns null if no such view is under root, and a null root throws NullPointerException.
        this.resultRow = root.findViewById(com.drasavio.android.R.id.result_row);
    }

    /** The row of search results; while it shows, the right row stays hidden (ToggleButtonVisibilityCoroutine). */
    public final LinearLayout resultRow;
}
