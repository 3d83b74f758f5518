package app.meeting.spotlight;

import app.action.UiActionCallback;

import app.contest.ClickHandler;

import app.contest.viewer.ModelDiffCallback;

import app.outline.PagingAdapter;

import kotlin.jvm.functions.Function1;
import app.voting.VotingListViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.socket.model.PublisherModel;
import com.drasavio.socket.model.VotingPrizeModel;

import app.ui.binding.PublisherItemBinding;
import app.ui.binding.RadioRowBinding;

import kotlin.Function;

/**
 * One adapter for two lists; kind decides the holder type and the bind path, so both must stay in
 * step.
 */
public final class PublisherAdapter extends PagingAdapter {
    // 0 lists publishers, 1 lists voting prizes
    public final int kind;
    public final Function listener;
    public final DiffUtil.ItemCallback mDiffCallback;
    public int selectedPosition;

    /**
     * Publisher list; the first argument sets the starting selectedPosition.
     */
    public PublisherAdapter(int i, UiActionCallback uiActionCallback) {
        this.kind = 0;
        this.selectedPosition = i;
        this.listener = uiActionCallback;
        this.mDiffCallback = new ModelDiffCallback(8);
    }

    /**
     * Prize list, with no prize selected at first, since -1 matches no prize.
     */
    public PublisherAdapter(Function1 ratingFieldUpdater) {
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
            case 0:
                return new PublisherViewHolder(this, viewGroup);
            default:
                return new VotingListViewHolder(this, viewGroup);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0: {
                // Publisher rows get a cover image click handler and a binding refresh every time
                // they are bound.
                PublisherModel publisher = (PublisherModel) differ().getCurrentList().get(i);
                PublisherViewHolder publisherViewHolder = (PublisherViewHolder) holder;
                PublisherItemBinding binding = (PublisherItemBinding) publisherViewHolder.binding;
                binding.coverImage.setOnClickListener(new ClickHandler(publisherViewHolder.adapter, 3, binding, publisher));
                binding.setPublisher(publisher);
                binding.executePendingBindings();
                return;
            }
            default: {
                VotingListViewHolder votingHolder = (VotingListViewHolder) holder;
                VotingPrizeModel model = (VotingPrizeModel) differ().getCurrentList().get(i);
                RadioRowBinding binding = (RadioRowBinding) votingHolder.binding;
                // A prize row with no binding stays empty.
                if (binding != null) {
                    String prizeString = model.getPrizeString();
                    binding.labelText.setText(prizeString);
                    PublisherAdapter adapter = votingHolder.adapter;
                    int selected = adapter.selectedPosition;
                    Integer prize = model.getPrize();
                    // A prize is checked only when it is non-null and equals selectedPosition; a
                    // null prize is never checked.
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
