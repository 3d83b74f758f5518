/*
 * Keeps final references to a linear root container, a RecyclerView and a toolbar, and adds a
 * ContestVoteViewModel field. The constructor passes the view, the object and 2 to n_2, then
 * stores the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import app.contest.viewer.ContestVoteViewModel;

public abstract class ListWithToolbarBinding extends n_2 {

    /**
     * This field is not final and the constructor never sets it, so it stays null until it is
     * assigned.
     */
    public ContestVoteViewModel viewModel;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TeviToolBarDialog toolbar;

    public ListWithToolbarBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView, TeviToolBarDialog teviToolBarDialog) {
        super(2, view, obj);
        this.rootContainer = linearLayout;
        this.itemList = recyclerView;
        this.toolbar = teviToolBarDialog;
    }
}
