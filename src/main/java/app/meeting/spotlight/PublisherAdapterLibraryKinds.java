/*
 * A paging list of voting prize rows, each with a label and a radio button. onCreateViewHolder
 * wraps this adapter in a VotingListViewHolder. onBindViewHolder fills that row from the differ's
 * current list and checks the radio button whose prize equals the selectedPosition of the holder's
 * own adapter. It also gives the row a ClickHandler holding the binding, that adapter and the
 * model.
 */
package app.meeting.spotlight;

import app.contest.ClickHandler;

import app.contest.viewer.ModelDiffCallback;

import app.outline.PagingAdapter;

import kotlin.jvm.functions.Function1;
import app.voting.VotingListViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.socket.model.VotingPrizeModel;

import app.ui.binding.RadioRowBinding;

import kotlin.Function;

/**
 * The kind of PublisherAdapter that no code of the app constructs, moved out of it word for word:
 * kind 1, the voting prize list, whose VotingListViewHolder takes an app.voting.RatingPrizeAdapter,
 * so this file stays out of the build.
 */
public final class PublisherAdapterLibraryKinds extends PagingAdapter {
    /**
     * The only constructor sets this to 1, and both switches act only through their default
     * branch, so every row is a voting row.
     */
    public final int kind;
    public final Function listener;
    public final DiffUtil.ItemCallback mDiffCallback;
    /**
     * Starts at -1. A row is checked when its prize equals the selectedPosition read in
     * onBindViewHolder, which comes from the holder's adapter, not from this field directly.
     */
    public int selectedPosition;

    public PublisherAdapterLibraryKinds(Function1 ratingFieldUpdater) {
        this.kind = 1;
        this.listener = ratingFieldUpdater;
        this.selectedPosition = -1;
        this.mDiffCallback = new ModelDiffCallback(11);
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return this.mDiffCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            default:
                return new VotingListViewHolder(this, viewGroup);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            default: {
                VotingListViewHolder votingHolder = (VotingListViewHolder) holder;
                // Position i indexes the differ's current list, so a bind always matches the list
                // the differ last published.
                VotingPrizeModel model = (VotingPrizeModel) differ().getCurrentList().get(i);
                RadioRowBinding binding = (RadioRowBinding) votingHolder.binding;
                // A holder whose binding is null is left unbound and gets no click listener.
                if (binding != null) {
                    String prizeString = model.getPrizeString();
                    binding.labelText.setText(prizeString);
                    PublisherAdapter adapter = votingHolder.adapter;
                    int selected = adapter.selectedPosition;
                    Integer prize = model.getPrize();
                    // A null prize is never checked. With selectedPosition 3, only the row whose
                    // prize is 3 is checked.
                    boolean checked = prize != null && selected == prize.intValue();
                    binding.radioButton.setChecked(checked);
                    votingHolder.itemView.setOnClickListener(new ClickHandler(binding, 6, adapter, model));
                    binding.executePendingBindings();
                }
                return;
            }
        }
    }
}
