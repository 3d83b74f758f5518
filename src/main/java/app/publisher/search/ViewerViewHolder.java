/*
 * Row holder for BankListAdapter that caches its avatar, badge and name views and makes the whole
 * row clickable.
 */
package app.publisher.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contest.ClickDispatcher;
import app.adapter2.BankListAdapter;

public final class ViewerViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;
    public final ImageView badge;
    public final TextView nameText;

    public ViewerViewHolder(BankListAdapter adapter, View view) {
        super(view);
        // The views are looked up once here, so binding does not search the layout again.
        this.avatar = view.findViewById(2131363380);
        this.badge = view.findViewById(2131363537);
        this.nameText = view.findViewById(2131365705);
        view.setOnClickListener(new ClickDispatcher(14, adapter, this));
    }
}
