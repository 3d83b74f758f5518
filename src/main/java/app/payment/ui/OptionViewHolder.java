/*
 * Looks up a BankListAdapter row's icon and title views once and sends clicks on the whole row to
 * a ClickDispatcher built with the value 5, that adapter and this holder.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BankListAdapter;

import appeal.ClickDispatcher;

/* Holder for option items in RecyclerView. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
   public final ImageView icon;
   public final TextView title;

   public OptionViewHolder(BankListAdapter adapter, View view) {
      super(view);
      this.icon = view.findViewById(2131363380);
      this.title = view.findViewById(2131365705);
      view.setOnClickListener(new ClickDispatcher(5, adapter, this));
   }
}
