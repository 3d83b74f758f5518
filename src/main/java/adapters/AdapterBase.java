package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.pager.ItemUpdateListener;

/**
 * Base of the lists that AdapterFragment shows in its horizontal RecyclerView; the fragment only
 * sets it as the list's adapter and asks it to rebind (refreshAdapter). A tapped row goes first to
 * the adapter's own onItemUpdated (its selection), then to the listener it was built with.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemUpdateListener {
    public List items;
    public ItemUpdateListener listener;

    public AdapterBase(List items, ItemUpdateListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public abstract void bindHolder(RecyclerView.ViewHolder viewHolder, int position, Object item);

    public abstract RecyclerView.ViewHolder createHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        bindHolder(holder, position, item);
        holder.itemView.setOnClickListener(v -> {
            onItemUpdated(position, item);
            if (listener != null) {
                listener.onItemUpdated(position, item);
            }
        });
    }
}
