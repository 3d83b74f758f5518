package app.ui.page;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;

import app.adapter.ParticipantsViewModel;

/**
 * Base of the pick-participant (change seats) list binding, RefreshableListBinding2: its five
 * views and the view model; super(5, ...) reserves the five flows that the subclass observes.
 */
public abstract class WebPageBase extends androidx.databinding.n_2 {
    public ParticipantsViewModel viewModel;
    public final AppCompatImageView levelIcon;
    public final LinearLayout emptyLayout;
    public final ConstraintLayout rootLayout;
    public final TeviRecyclerView recyclerView;
    public final AppCompatTextView levelLabel;

    public WebPageBase(Object bindingComponent, View view, AppCompatImageView levelIcon, LinearLayout emptyLayout, ConstraintLayout rootLayout, TeviRecyclerView recyclerView, AppCompatTextView levelLabel) {
        super(5, view, bindingComponent);
        this.levelIcon = levelIcon;
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.levelLabel = levelLabel;
    }
}
