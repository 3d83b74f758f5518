/*
 * Binds a list of ChargeCoinModel coin packs into a RecyclerView, using one of two row layouts
 * chosen once by the variant passed to the constructor. Variant 0 uses item_package_coin with
 * CoinPackViewHolder, and any other value uses item_package_coin_2 with PackageViewHolder.
 * onCreateViewHolder captures the parent's Context, which onBindViewHolder later needs for the
 * recommendation label, so creation must come before binding. Each row shows the coin count, the
 * price text, an optional plus-prefixed bonus and an optional label, and marks the card and its
 * texts selected together.
 */
package app.braladex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.R;
import com.drasavio.android.model.ChargeCoinModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.AppUtils;
import android.view.LayoutInflater;

public final class CoinAdapter extends RecyclerView.Adapter {
    /**
     * Picks the layout and holder class for every row: 0 for the coin-pack layout, anything else
     * for the second layout. onBindViewHolder casts the holder to the class that
     * onCreateViewHolder built for the same value, so the two switches must stay in step or the
     * cast throws.
     */
    public final int variant;
    /**
     * Null until the first onCreateViewHolder call, then replaced with the parent's Context on
     * each creation; while it is null, the label text is set to null.
     */
    public Context context;
    public final Function1 onItemClick;
    /**
     * Held by reference, not copied, so the caller's later changes to the same list show up here
     * after a notify; both the row count and each bound position read from it.
     */
    public final ArrayList<ChargeCoinModel> items;

    public CoinAdapter(ArrayList arrayList, Function1 function1, int i) {
        this.variant = i;
        this.items = arrayList;
        this.onItemClick = function1;
    }

    @Override
    public final int getItemCount() {
        // Both branches give the full list size, so each model becomes exactly one row.
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Selection counts only when isSelected() equals true, so a null flag is treated as
        // unselected.
        switch (this.variant) {
            case 0:
                CoinPackViewHolder coinPackViewHolder = (CoinPackViewHolder) viewHolder;
                ChargeCoinModel chargeCoinModel = this.items.get(i);
                Integer coin = chargeCoinModel.getCoin();
                // A null coin count leaves the text empty; otherwise AppUtils.formatGroupedNumber
                // formats it.
                coinPackViewHolder.coinText.setText(coin != null ? AppUtils.formatGroupedNumber(coin.intValue()) : null);
                coinPackViewHolder.cardLayout.setSelected(Intrinsics.areEqual(chargeCoinModel.isSelected(), true));
                coinPackViewHolder.amountText.setSelected(Intrinsics.areEqual(chargeCoinModel.isSelected(), true));
                coinPackViewHolder.bonusText.setSelected(Intrinsics.areEqual(chargeCoinModel.isSelected(), true));
                coinPackViewHolder.coinText.setSelected(Intrinsics.areEqual(chargeCoinModel.isSelected(), true));
                coinPackViewHolder.amountText.setText(chargeCoinModel.getAmount());
                // The bonus view is shown only when getHasBonus() is true, but its text is still
                // set below even when it is hidden.
                coinPackViewHolder.bonusText.setVisibility(chargeCoinModel.getHasBonus() ? View.VISIBLE : View.GONE);
                TextView bonusText = coinPackViewHolder.bonusText;
                Integer bonusAmount = chargeCoinModel.getBonusAmount();
                // Puts a plus sign in front of the formatted bonus; for example, a bonus of 500
                // becomes "+" followed by the grouped form of 500.
                StringBuilder sb = new StringBuilder("+");
                sb.append(bonusAmount != null ? AppUtils.formatGroupedNumber(bonusAmount.intValue()) : null);
                bonusText.setText(sb.toString());
                List<String> labelList = chargeCoinModel.getLabelList();
                TextView labelText = coinPackViewHolder.labelText;
                // Only whether the label list is empty matters here; its entries are never shown.
                // A null or empty list hides the label, and a list with any entries shows the
                // fixed package_recommendations string.
                if (labelList == null || labelList.isEmpty()) {
                    coinPackViewHolder.labelText.setVisibility(View.GONE);
                    return;
                } else {
                    coinPackViewHolder.labelText.setVisibility(View.VISIBLE);
                    // Depends on the Context saved in onCreateViewHolder; without it the text is
                    // set to null.
                    labelText.setText(this.context != null ? this.context.getString(R.string.package_recommendations) : null);
                    return;
                }
            default:
                // Follows the same steps as case 0 on the second layout: titleView gets the coin
                // count, subtitleView the amount, amountView the bonus, and priceView the
                // recommendations label.
                PackageViewHolder packageViewHolder = (PackageViewHolder) viewHolder;
                ChargeCoinModel chargeCoinModel2 = this.items.get(i);
                Integer coin2 = chargeCoinModel2.getCoin();
                packageViewHolder.titleView.setText(coin2 != null ? AppUtils.formatGroupedNumber(coin2.intValue()) : null);
                packageViewHolder.container.setSelected(Intrinsics.areEqual(chargeCoinModel2.isSelected(), true));
                packageViewHolder.subtitleView.setSelected(Intrinsics.areEqual(chargeCoinModel2.isSelected(), true));
                packageViewHolder.amountView.setSelected(Intrinsics.areEqual(chargeCoinModel2.isSelected(), true));
                packageViewHolder.titleView.setSelected(Intrinsics.areEqual(chargeCoinModel2.isSelected(), true));
                packageViewHolder.subtitleView.setText(chargeCoinModel2.getAmount());
                packageViewHolder.amountView.setVisibility(chargeCoinModel2.getHasBonus() ? View.VISIBLE : View.GONE);
                TextView amountView = packageViewHolder.amountView;
                Integer bonusAmount2 = chargeCoinModel2.getBonusAmount();
                StringBuilder sb2 = new StringBuilder("+");
                sb2.append(bonusAmount2 != null ? AppUtils.formatGroupedNumber(bonusAmount2.intValue()) : null);
                amountView.setText(sb2.toString());
                List<String> labelList2 = chargeCoinModel2.getLabelList();
                TextView priceView = packageViewHolder.priceView;
                if (labelList2 == null || labelList2.isEmpty()) {
                    packageViewHolder.priceView.setVisibility(View.GONE);
                    return;
                } else {
                    packageViewHolder.priceView.setVisibility(View.VISIBLE);
                    priceView.setText(this.context != null ? this.context.getString(R.string.package_recommendations) : null);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.variant) {
            case 0:
                this.context = viewGroup.getContext();
                // Inflates with attachToRoot set to false because RecyclerView attaches the item
                // view itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_package_coin, viewGroup, false);
                return new CoinPackViewHolder(this, inflate);
            default:
                this.context = viewGroup.getContext();
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_package_coin_2, viewGroup, false);
                return new PackageViewHolder(this, inflate2);
        }
    }
}
