/*
 * Paging list adapter for inbox entries: each row is an InBoxViewHolder bound to the InBoxModel at
 * its position, and the row and avatar badge click handlers capture this adapter and that model.
 * onItemClick and onOptionSelected are kept as fields so those handlers can reach them, and the
 * single ItemDiffCallback is returned as the diff callback.
 */
package inbox;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.channels.ItemDiffCallback;
import app.contest.ClickHandler;
import app.media.NotificationStrings;
import app.outline.PagingAdapter;
import app.ui.binding.InBoxItemBinding;
import appeal.ClickDispatcher;

import com.drasavio.android.model.InBoxModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class InBoxAdapter extends PagingAdapter {
    public final int columns;
    public final Function2 onItemClick;
    public final Function2 onOptionSelected;
    public final ItemDiffCallback itemAdapter;

    public InBoxAdapter(int columns, Function2 onItemClick, Function2 onOptionSelected) {
        this.columns = columns;
        this.onItemClick = onItemClick;
        this.onOptionSelected = onOptionSelected;
        this.itemAdapter = new ItemDiffCallback(2);
    }

    @Override
    public final androidx.recyclerview.widget.DiffUtil.ItemCallback getDiffCallback() {
        return this.itemAdapter;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InBoxViewHolder inBoxViewHolder = (InBoxViewHolder) holder;
        // getOrNull returns null for a position past the current list, so that holder is left
        // unbound instead of throwing.
        InBoxModel inBoxModel = (InBoxModel) CollectionsKt.getOrNull(differ().getCurrentList(), position);
        if (inBoxModel != null) {
            InBoxItemBinding binding = (InBoxItemBinding) inBoxViewHolder.binding;
            InBoxAdapter adapter = inBoxViewHolder.adapter;
            // Listeners are replaced on every bind because holders are recycled and must not keep
            // a previous row's model.
            binding.root.setOnClickListener(new ClickDispatcher(17, adapter, inBoxModel));
            ClickHandler clickHandler = new ClickHandler(adapter, 26, binding, inBoxModel);
            binding.avatarBadge.setOnClickListener(clickHandler);
            binding.setModel(inBoxModel);
            View root = binding.getRoot();
            // Prefer the localized template text, fall back to the server text
            String localizedBody = NotificationStrings.getLocalizedBody(root.getContext(), inBoxModel.getTemplateId(), inBoxModel.getVariablesMap());
            String body = localizedBody == null ? inBoxModel.getContent().getBody() : localizedBody;
            binding.title.setText(body);
            String localizedTitle = NotificationStrings.getLocalizedTitle(root.getContext(), inBoxModel.getTemplateId(), inBoxModel.getVariablesMap());
            String title = localizedTitle == null ? inBoxModel.getContent().getTitle() : localizedTitle;
            binding.subtitle.setText(title);
            // Flushes pending data binding now so the row shows the new model at once rather than
            // on the next frame.
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder.
        return new InBoxViewHolder(this, parent);
    }
}
