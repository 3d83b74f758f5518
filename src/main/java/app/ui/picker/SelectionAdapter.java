/*
 * Binds TreeNode rows into b_2 holders and draws the selected look from its own selectedPosition.
 * setItems swaps in another list and redraws everything, while onItemUpdated moves
 * selectedPosition and refreshes just the old and new rows. Row text is the node title, or a
 * number when showNumbers is on. A badge appears under the rule stated in bindHolder.
 */
package app.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.effectsar.labcv.common.view.MarqueeTextView;

import adapters.AdapterBase;

import java.util.List;

import format.CodeMessageFormatter;
import model.TreeNode;
import app.pager.ItemUpdateListener;

public final class SelectionAdapter extends AdapterBase {
    /**
     * selectedPosition is kept when setItems swaps the list, so the same index stays selected in
     * the new level.
     */
    public int selectedPosition;
    public boolean showBadge;
    public boolean showNumbers;
    /** Set by FlatTreeFragment: whether the shown level has a parent level, and whether levels open on selection. */
    public boolean hasParent;
    public boolean autoExpand;

    public SelectionAdapter(List list, ItemUpdateListener itemUpdateListener) {
        super(list, itemUpdateListener);
    }

    /** Shows another level's nodes (FlatTreeFragment.setCurrentNode). */
    public void setItems(List list) {
        this.items = list;
        // A full refresh is used because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public void onItemUpdated(int i, Object obj) {
        TreeNode treeNode = (TreeNode) obj;
        int previous = this.selectedPosition;
        // Example: moving from 1 to 4 refreshes rows 1 and 4, and 4 again refreshes nothing.
        if (previous != i) {
            this.selectedPosition = i;
            notifyItemChanged(previous);
            notifyItemChanged(i);
        }
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        com.effectsar.labcv.common.view.b_2 holder = (com.effectsar.labcv.common.view.b_2) viewHolder;
        TreeNode treeNode = (TreeNode) obj;
        Context context = holder.itemView.getContext();
        holder.b(treeNode.iconRes);
        // Row 0 always shows its title. Rows 1 to 9 use padNumber with "0", and 10 upward show
        // plain digits.
        if (this.showNumbers && i > 0) {
            String text = i < 10 ? CodeMessageFormatter.padNumber(i, "0") : Integer.toString(i);
            holder.c(text);
        } else {
            holder.c(context.getString(treeNode.titleRes));
        }
        if (holder.m instanceof MarqueeTextView) {
            ((MarqueeTextView) holder.m).setMarqueue(false);
        }
        int selected = this.selectedPosition;
        if (selected == i) {
            holder.a(true);
        } else {
            holder.a(false);
        }
        // The badge shows only when showBadge is on, i > 0 and the node is both visible and
        // enabled; otherwise n's background is cleared by this bind.
        boolean badge = this.showBadge && i > 0 && treeNode.isVisible() && treeNode.isEnabled();
        holder.n.setBackgroundResource(badge ? 2131231915 : 0);
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        return new com.effectsar.labcv.common.view.b_2(LayoutInflater.from(viewGroup.getContext()).inflate(2131559598, viewGroup, false));
    }
}
