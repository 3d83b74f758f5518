/*
 * Grid item holder for BankListAdapter with one text label; the label's clicks go to a ClickRouter
 * built with this holder, through which the adapter field is reachable.
 */
package app.photoeditor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BankListAdapter;
import ir.belmevik.smartfilebrowser.R;
import app.notifications.ClickRouter;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final BankListAdapter adapter;

    public EmojiViewHolder(BankListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.label = itemView.findViewById(R.id.tvLabel);
        label.setOnClickListener(new ClickRouter(this, 19));
    }
}
