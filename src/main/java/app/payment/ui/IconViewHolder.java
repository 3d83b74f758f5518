/*
 * Looks up a row's title and icon views once and sends clicks on the whole row to a
 * ClickDispatcher built with the value 6, the LiveToolsAdapter and this holder.
 */
package app.payment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.LiveToolsAdapter;

import appeal.ClickDispatcher;

/* Holder for icon items in RecyclerView. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
   public final TextView title;
   public final ImageView icon;

   public IconViewHolder(LiveToolsAdapter adapter, View view) {
      super(view);
      this.title = view.findViewById(2131365705);
      this.icon = view.findViewById(2131363377);
      view.setOnClickListener(new ClickDispatcher(6, adapter, this));
   }
}
