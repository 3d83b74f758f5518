/*
 * Abstract binding for a list screen that holds an app bar, a linear layout, a recycler view and a
 * title text view. It also has a VotingViewerViewModel field left null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.voting2.VotingViewerViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

public abstract class ListScreenBinding11 extends n_2 {

    public final DsAppBar appBar;
    public final LinearLayout list;

    public final RecyclerView recycler;

    public final MaterialTextView titleText;

    public VotingViewerViewModel viewModel;

    /**
     * The parameters run list, recycler, appBar, titleText, which differs from the field
     * declarations, so positional callers must follow this order.
     */
    public ListScreenBinding11(Object bindingComponent, View root, LinearLayout list, RecyclerView recycler,
                                  DsAppBar appBar, MaterialTextView titleText
                                  ) {
        super(1, root, bindingComponent);
        this.list = list;
        this.recycler = recycler;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}
