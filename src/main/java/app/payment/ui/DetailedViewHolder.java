/*
 * Looks up seven child views of a list row once, when the holder is created, so binding code reads
 * them from fields. It also sends row clicks to a ClickDispatcher built with the value 3, the
 * MultiTypeListAdapter and this holder.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.payout.adapter.MultiTypeListAdapter;

import appeal.ClickDispatcher;

import com.google.android.material.imageview.ShapeableImageView;

/* Holder for detailed view items in RecyclerView. */
public final class DetailedViewHolder extends RecyclerView.ViewHolder {
   public final ImageView icon;
   public final ShapeableImageView logo;
   public final AppCompatImageView badge;
   public final TextView subtitle;
   public final TextView title;
   public final ConstraintLayout container;
   public final View divider;

   public DetailedViewHolder(MultiTypeListAdapter adapter, View view) {
      super(view);
      // If the inflated layout lacks one of these ids, findViewById returns null and that final
      // field stays null.
      this.icon = view.findViewById(2131363631);
      this.logo = view.findViewById(2131363487);
      this.badge = view.findViewById(2131363703);
      this.subtitle = view.findViewById(2131365393);
      this.title = view.findViewById(2131365705);
      this.container = view.findViewById(2131363965);
      this.divider = view.findViewById(2131364040);
      // The listener is attached to the row's root view, so it receives any tap on the row that no
      // child view consumes.
      view.setOnClickListener(new ClickDispatcher(3, adapter, this));
   }
}
