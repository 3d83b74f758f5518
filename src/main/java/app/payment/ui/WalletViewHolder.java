/*
 * Looks up a BankListAdapter row's icon, container and title views once and sends whole-row taps
 * to a ClickDispatcher built with the value 4, the adapter and this holder. OptionViewHolder uses
 * the same adapter type with the value 5.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BankListAdapter;

import appeal.ClickDispatcher;

/* Holder for wallet items in RecyclerView. */
public final class WalletViewHolder extends RecyclerView.ViewHolder {
   public final ImageView icon;
   public final RelativeLayout container;
   public final TextView title;

   public WalletViewHolder(BankListAdapter adapter, View view) {
      super(view);
      this.icon = view.findViewById(2131363631);
      this.container = view.findViewById(2131362650);
      this.title = view.findViewById(2131365705);
      view.setOnClickListener(new ClickDispatcher(4, adapter, this));
   }
}
