// Stand-in for the effects SDK's sample UI (not served): the row holder of an item list, laid out
// like a_2's row: an icon, a title and a badge; the row and title show the selection.
package com.effectsar.labcv.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class b_2 extends RecyclerView.ViewHolder {
    private final ImageView l;
    public final TextView m;
    public final View n;

    public b_2(View itemView) {
        super(itemView);
        l = a_2.find(itemView, ImageView.class);
        m = a_2.find(itemView, TextView.class);
        n = itemView instanceof ViewGroup && ((ViewGroup) itemView).getChildCount() > 0
                ? ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1) : itemView;
    }

    public void a(boolean selected) {
        itemView.setSelected(selected);
        m.setSelected(selected);
    }

    public void b(int iconRes) {
        l.setImageResource(iconRes);
    }

    public void c(String title) {
        m.setText(title);
    }
}
