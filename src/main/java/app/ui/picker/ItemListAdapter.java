/*
 * Binds TreeItem rows for a RecyclerView into b_2 holders built from a single inflated layout:
 * iconRes goes to holder.b, the title string to holder.c, and isSelected() to holder.a.
 * onItemUpdated stores the new selectedPosition and refreshes only the rows that lost or gained
 * it. The bind step itself never reads selectedPosition.
 */
package app.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.effectsar.labcv.common.view.MarqueeTextView;

import adapters.AdapterBase;

import java.util.List;

import model.TreeItem;
import app.pager.ItemUpdateListener;

public final class ItemListAdapter extends AdapterBase {
    public int selectedPosition;

    @Override
    public final void onItemUpdated(int i, Object obj) {
        TreeItem treeItem = (TreeItem) obj;
        int previous = this.selectedPosition;
        // A repeated position changes nothing, while moving from 0 to 3 refreshes rows 0 and 3.
        if (previous != i) {
            this.selectedPosition = i;
            notifyItemChanged(previous);
            notifyItemChanged(i);
        }
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        com.effectsar.labcv.common.view.b_2 holder = (com.effectsar.labcv.common.view.b_2) viewHolder;
        TreeItem treeItem = (TreeItem) obj;
        Context context = holder.itemView.getContext();
        holder.b(treeItem.iconRes);
        holder.c(context.getString(treeItem.titleRes));
        if (holder.m instanceof MarqueeTextView) {
            ((MarqueeTextView) holder.m).setMarqueue(false);
        }
        holder.a(treeItem.isSelected());
        // The badge background is set or cleared on every bind, so reused holders carry no stale
        // badge.
        if (treeItem.hasBadge()) {
            holder.n.setBackgroundResource(2131231915);
        } else {
            holder.n.setBackgroundResource(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        return new com.effectsar.labcv.common.view.b_2(LayoutInflater.from(viewGroup.getContext()).inflate(2131559598, viewGroup, false));
    }

    public ItemListAdapter(List list, ItemUpdateListener itemUpdateListener) {
        super(list, itemUpdateListener);
    }
}
