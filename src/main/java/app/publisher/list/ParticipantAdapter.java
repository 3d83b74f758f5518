/*
 * Shows participants in a RecyclerView from a diff-backed current list, binding each row's
 * publisher and wiring its follow button.
 */
package app.publisher.list;

import app.contest.ClickHandler;
import app.contest.viewer.ModelDiffCallback;
import app.action.UiActionCallback;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.drasavio.socket.model.PublisherModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.ui.binding.PublisherItemBinding3;
import app.outline.PagingAdapter;

public final class ParticipantAdapter extends PagingAdapter {

    public final int columnCount;
    /**
     * Receives a moderation action together with the publisher it applies to.
     */
    public final Function2 onAction;
    public final boolean isGrid;
    public final ModelDiffCallback diffCallback;

    public ParticipantAdapter(int columnCount, boolean isGrid, UiActionCallback action) {
        this.columnCount = columnCount;
        this.isGrid = isGrid;
        this.onAction = action;
        // One diff callback is built here and returned on every getDiffCallback call.
        this.diffCallback = new ModelDiffCallback(9);
    }

    @Override
    public final DiffUtil.ItemCallback getDiffCallback() {
        return this.diffCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipantViewHolder participantHolder = (ParticipantViewHolder) holder;
        // getOrNull gives null for a position outside the current list, so with 3 items, position
        // 3 binds nothing and the row keeps its previous content.
        PublisherModel item = (PublisherModel) CollectionsKt.getOrNull(this.differ().getCurrentList(), position);
        if (item != null) {
            PublisherItemBinding3 binding = (PublisherItemBinding3) participantHolder.binding;
            binding.setPublisher(item);
            // A new handler is set on every bind, replacing the one left by the row's previous
            // item.
            ClickHandler clickHandler = new ClickHandler(participantHolder.adapter, 5, binding, item);
            binding.followButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; every row uses the same holder.
        return new ParticipantViewHolder(this, viewGroup);
    }
}
