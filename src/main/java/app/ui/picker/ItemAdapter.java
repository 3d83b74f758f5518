/*
 * Adapts a list of TreeItem rows for a RecyclerView through AdapterBase, inflating each row into
 * an a_2 holder. bindHolder sets the icon, title text, selected look and badge from the item.
 * onItemUpdated records the new selectedPosition and refreshes the rows that gain or lose it.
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

public final class ItemAdapter extends AdapterBase {
    public int selectedPosition;

    @Override
    public final void onItemUpdated(int i, Object obj) {
        TreeItem treeItem = (TreeItem) obj;
        // Rows are refreshed only on a change: moving from 2 to 5 redraws rows 2 and 5, and
        // repeating 5 redraws nothing.
        int previous = this.selectedPosition;
        if (previous != i) {
            this.selectedPosition = i;
            notifyItemChanged(previous);
            notifyItemChanged(i);
        }
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        com.effectsar.labcv.common.view.a_2 holder = (com.effectsar.labcv.common.view.a_2) viewHolder;
        TreeItem treeItem = (TreeItem) obj;
        Context context = holder.itemView.getContext();
        holder.h.setImageResource(treeItem.iconRes);
        holder.a(context.getString(treeItem.titleRes));
        if (holder.i instanceof MarqueeTextView) {
            ((MarqueeTextView) holder.i).setMarqueue(false);
        }
        // The selected look follows the item's own isSelected(), not selectedPosition.
        if (treeItem.isSelected()) {
            holder.g.setSelected(true);
            holder.i.setSelected(true);
        } else {
            holder.g.setSelected(false);
            holder.i.setSelected(false);
        }
        // Setting 0 clears the badge, so a reused holder never keeps one from an earlier item.
        if (treeItem.hasBadge()) {
            holder.j.setBackgroundResource(2131231915);
        } else {
            holder.j.setBackgroundResource(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        return new com.effectsar.labcv.common.view.a_2(LayoutInflater.from(viewGroup.getContext()).inflate(2131559591, viewGroup, false));
    }

    public ItemAdapter(List list, ItemUpdateListener itemUpdateListener) {
        super(list, itemUpdateListener);
    }
}
