/*
 * View holder for one package row in CoinAdapter. It looks up its five views once in the
 * constructor and routes clicks on the whole row through a DispatchingClickListener built with the
 * adapter and this holder.
 */
package app.braladex;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.gift.DispatchingClickListener;

public final class PackageViewHolder extends ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final ConstraintLayout container;
    public final TextView priceView;

    /**
     * findViewById returns null for an id the layout lacks, and the matching final field then
     * stays null.
     */
    public PackageViewHolder(CoinAdapter adapter, View view) {
        super(view);
        this.titleView = view.findViewById(2131365232);  // R.id.tvTitle
        this.subtitleView = view.findViewById(2131365806);  // R.id.tvTokenPrice
        this.amountView = view.findViewById(2131365273);  // R.id.tvStarLabel
        this.container = view.findViewById(2131362650);  // R.id.clRoot
        this.priceView = view.findViewById(2131365595);  // R.id.tvPrice

        view.setOnClickListener(new DispatchingClickListener(28, adapter, this));
    }
}
