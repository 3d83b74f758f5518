/*
 * Looks up eleven child views of a transaction row once, when the holder is created, so binding
 * code reads them from fields instead of searching the view tree each time. Taps on the whole row
 * go to a ClickDispatcher built with the value 7, the TransactionAdapter and this holder.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import appeal.ClickDispatcher;

/* Holder for transaction items in RecyclerView. */
public final class TransactionViewHolder extends RecyclerView.ViewHolder {
   public final ImageView logo;
   public final ImageView icon;
   public final TextView title;
   public final TextView subtitle;
   public final TextView amount;
   public final TextView date;
   public final TextView status;
   public final ConstraintLayout container;
   public final TextView fee;
   public final TextView total;
   public final ImageView arrow;

   public TransactionViewHolder(TransactionAdapter adapter, View view) {
      super(view);
      // Each lookup yields null if the inflated layout lacks that id, and the final field keeps
      // that null.
      this.logo = view.findViewById(2131363487);
      this.icon = view.findViewById(2131363700);
      this.title = view.findViewById(2131365705);
      this.subtitle = view.findViewById(2131365540);
      this.amount = view.findViewById(2131365237);
      this.date = view.findViewById(2131365388);
      this.status = view.findViewById(2131365367);
      this.container = view.findViewById(2131363945);
      this.fee = view.findViewById(2131365273);
      this.total = view.findViewById(2131365311);
      this.arrow = view.findViewById(2131363717);
      // The listener sits on the row's root, so it receives any tap that no child view consumes.
      view.setOnClickListener(new ClickDispatcher(7, adapter, this));
   }
}
