/*
 * Binds TreeNode rows into a_2 holders, setting each icon as a background drawable. The text is
 * the node title or, with showIndex on, the row number. The selected look and badge follow the
 * node's own isSelected() and hasBadge(). onItemUpdated only casts its argument, so selection here
 * is driven entirely by the nodes.
 */
package app.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.effectsar.labcv.common.view.MarqueeTextView;

import androidx.core.content.ContextCompat;

import adapters.AdapterBase;

import java.util.List;

import format.CodeMessageFormatter;
import model.TreeNode;
import app.pager.ItemUpdateListener;

public final class NodeAdapter extends AdapterBase {
    public boolean showIndex;

    @Override
    public final void onItemUpdated(int i, Object obj) {
        TreeNode treeNode = (TreeNode) obj;
    }

    @Override
    public final void bindHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        com.effectsar.labcv.common.view.a_2 holder = (com.effectsar.labcv.common.view.a_2) viewHolder;
        TreeNode treeNode = (TreeNode) obj;
        Context context = holder.itemView.getContext();
        holder.h.setBackground(ContextCompat.getDrawable(context, treeNode.iconRes));
        // Row 0 always shows its title. Later rows show numbers: 1 to 9 pass through padNumber
        // with "0", and 10 upward appear as plain text, so 12 becomes "12".
        if (this.showIndex && i > 0) {
            String text = i < 10 ? CodeMessageFormatter.padNumber(i, "0") : Integer.toString(i);
            holder.a(text);
        } else {
            holder.a(context.getString(treeNode.titleRes));
        }
        if (holder.i instanceof MarqueeTextView) {
            ((MarqueeTextView) holder.i).setMarqueue(false);
        }
        if (treeNode.isSelected()) {
            holder.g.setSelected(true);
            holder.i.setSelected(true);
        } else {
            holder.g.setSelected(false);
            holder.i.setSelected(false);
        }
        // Setting 0 removes any badge left by an earlier bind of a reused holder.
        if (treeNode.hasBadge()) {
            holder.j.setBackgroundResource(2131231915);
        } else {
            holder.j.setBackgroundResource(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup viewGroup) {
        return new com.effectsar.labcv.common.view.a_2(LayoutInflater.from(viewGroup.getContext()).inflate(2131559591, viewGroup, false));
    }

    public NodeAdapter(List list, ItemUpdateListener itemUpdateListener) {
        super(list, itemUpdateListener);
    }
}
