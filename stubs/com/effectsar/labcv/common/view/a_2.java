// Stand-in for the effects SDK's sample UI (not served): the row holder of an effect list. The row
// layout holds an icon (the first ImageView), a title (the first TextView) and a badge (the last
// child of the row); the row itself shows the selection.
package com.effectsar.labcv.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class a_2 extends RecyclerView.ViewHolder {
    public final View g;
    public final ImageView h;
    public final TextView i;
    public final View j;

    public a_2(View itemView) {
        super(itemView);
        g = itemView;
        h = find(itemView, ImageView.class);
        i = find(itemView, TextView.class);
        j = itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() > 0
                ? ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1) : itemView;
    }

    public void a(String title) {
        i.setText(title);
    }

    /** The first view of the given type in the row, the row included. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                T found = find(group.getChildAt(k), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
