package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.ds.components.DsAppBar;

import app.voting2.VotingViewerViewModel;

/**
 * Views of voting_fragment_viewer_list_vote: the clickable vote row, the list, the app bar and a
 * title. One observed local field, the view model's votes.
 */
public abstract class VotingViewBinding extends n_2 {
    public final LinearLayout rootView;
    public final RecyclerView recycler;
    public final DsAppBar appBar;
    public final MaterialTextView titleText;
    public VotingViewerViewModel viewModel;

    public VotingViewBinding(Object bindingComponent, View root, LinearLayout rootView, RecyclerView recycler, DsAppBar appBar, MaterialTextView titleText) {
        super(1, root, bindingComponent);
        this.rootView = rootView;
        this.recycler = recycler;
        this.appBar = appBar;
        this.titleText = titleText;
    }
}
