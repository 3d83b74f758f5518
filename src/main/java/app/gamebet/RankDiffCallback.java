package app.gamebet;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Diff of a rank list: the adapter's old items against the newly emitted list, item by item with
 * equals. kind is kept as the callers pass it.
 */
public final class RankDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final int kind;
    public final List newItems;

    public RankDiffCallback(List oldItems, int kind, List newItems) {
        this.oldItems = oldItems;
        this.kind = kind;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldItems.get(oldPosition), newItems.get(newPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}
