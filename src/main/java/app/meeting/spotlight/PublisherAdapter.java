/*
 * Paging adapter that shows meeting publishers in a RecyclerView. Each row is a
 * PublisherViewHolder whose data binding receives the PublisherModel at that position in the
 * differ's current list. The constructor always sets kind to 0, so both switches take their
 * default branch. A cover-image click goes to a ClickHandler, and PublisherMenuClickListener
 * invokes the stored listener with a PublisherAction.
 */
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
 * The publisher list (kind 0); the prize list (kind 1), which no code builds, is in
 * PublisherAdapterLibraryKinds.
 */
public final class PublisherAdapter extends PagingAdapter {
    // 0 lists publishers, 1 lists voting prizes
    public final int kind;
    public final Function listener;
    public final DiffUtil.ItemCallback mDiffCallback;
    public int selectedPosition;

    public PublisherAdapter(int i, UiActionCallback uiActionCallback) {
        this.kind = 0;
        this.selectedPosition = i;
        // Stored as a plain Function. PublisherMenuClickListener casts it to Function2 and calls
        // it with an action and a publisher, so the callback passed in has to take two arguments.
        this.listener = uiActionCallback;
        this.mDiffCallback = new ModelDiffCallback(8);
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return this.mDiffCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            default:
                return new PublisherViewHolder(this, viewGroup);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            default: {
                // Indexing the differ's current list by position keeps the row in step with the
                // most recently submitted list.
                PublisherModel publisher = (PublisherModel) differ().getCurrentList().get(i);
                PublisherViewHolder publisherViewHolder = (PublisherViewHolder) holder;
                PublisherItemBinding binding = (PublisherItemBinding) publisherViewHolder.binding;
                binding.coverImage.setOnClickListener(new ClickHandler(publisherViewHolder.adapter, 3, binding, publisher));
                binding.setPublisher(publisher);
                // Applying the binding at once means a recycled row doesn't briefly show the
                // previous publisher's data before the next frame.
                binding.executePendingBindings();
                return;
            }
        }
    }
}
