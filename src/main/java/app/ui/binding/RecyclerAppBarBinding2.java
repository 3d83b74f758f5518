/*
 * Abstract holder for two constraint-layout panels, a recycler view, an app bar and a text view,
 * which the constructor stores in final fields after passing the root, the binding object and 1 to
 * n_2. Unlike the view fields, viewModel is mutable and is not set by the constructor, so it stays
 * null until assigned elsewhere.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.ds.components.DsAppBar;

import events.EventListViewModel;

public abstract class RecyclerAppBarBinding2 extends n_2 {


    public RecyclerAppBarBinding2(Object binding, View root, ConstraintLayout element, ConstraintLayout element1, RecyclerView element2, DsAppBar element3, AppCompatTextView element4) {
        super(1, root, binding);
        this.topPanel = element;
        this.bottomPanel = element1;
        this.list = element2;
        this.appBar = element3;
        this.title = element4;
    }

    public EventListViewModel viewModel;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final RecyclerView list;
    public final DsAppBar appBar;
    public final AppCompatTextView title;

}
