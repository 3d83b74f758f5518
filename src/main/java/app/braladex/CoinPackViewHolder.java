/*
 * Holds the views of one coin-pack row, looking each one up by id once so that binding does not
 * search the view tree again. A click anywhere on the row goes to a DispatchingClickListener built
 * with code 26, the owning CoinAdapter and this holder.
 */
package app.braladex;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;

import app.gift.DispatchingClickListener;

public final class CoinPackViewHolder extends RecyclerView.ViewHolder {
    public final TextView coinText;
    public final TextView amountText;
    public final TextView bonusText;
    public final ConstraintLayout cardLayout;
    public final TextView labelText;

    public CoinPackViewHolder(CoinAdapter coinAdapter, View view) {
        super(view);
        this.coinText = this.itemView.findViewById(R.id.titleText);
        this.amountText = this.itemView.findViewById(R.id.amountText);
        this.bonusText = this.itemView.findViewById(R.id.bonusText);
        this.cardLayout = this.itemView.findViewById(R.id.root);
        this.labelText = this.itemView.findViewById(R.id.pack_label_text);
        this.itemView.setOnClickListener(new DispatchingClickListener(26, coinAdapter, this));
    }
}
