/*
 * Fills a RecyclerView with color circles, one per element of items, each read as a NodeBounds and
 * handed to the row's ColorCircleView. The row at selectedIndex is drawn selected. Each bind
 * attaches a SelectionClickListener built from this adapter, the row position and that row's item.
 */
package app.ui.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.effectsar.labcv.effect.view.ColorCircleView;

import app.camera.CompleteHandler;
import app.permission.SelectionClickListener;
import model.NodeBounds;

import java.util.List;

public final class ColorCircleAdapter extends RecyclerView.Adapter {
    public List items;
    public CompleteHandler listener;
    /**
     * Starts at 0, so the first row shows as selected until this is changed.
     */
    public int selectedIndex = 0;

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list shows no rows rather than failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorCircleHolder colorCircleHolder = (ColorCircleHolder) viewHolder;
        NodeBounds nodeBounds = (NodeBounds) this.items.get(i);
        boolean selected = this.selectedIndex == i;
        colorCircleHolder.colorView.setSelected(selected);
        colorCircleHolder.colorView.setmInnerColor(nodeBounds);
        // The listener captures the position at bind time, so a row that moves keeps its old index
        // until it is rebound.
        colorCircleHolder.itemView.setOnClickListener(new SelectionClickListener(this, i, nodeBounds));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559093, viewGroup, false);
        ColorCircleHolder colorCircleHolder = new ColorCircleHolder(itemView);
        LinearLayout layout = (LinearLayout) itemView.findViewById(2131364148);
        colorCircleHolder.colorView = (ColorCircleView) itemView.findViewById(2131363882);
        return colorCircleHolder;
    }
}
