/*
 * Binds one revenue row: a title, a display amount, and a progress bar showing the item's total
 * revenue as a percentage of the maxRevenue passed in. The holder keeps its adapter and binding,
 * while the static bindRevenue fills any RevenueRowViews from an item that may be null.
 */
package app.creator.earnings;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.model.InteractionRevenueItemModel;

import kotlin.text.StringsKt;

import app.ui.binding.RevenueRowBinding;

import app.ui.progress.RevenueRowViews;
public final class RevenueRowHolder extends RecyclerView.ViewHolder {
    public final RevenueAdapter adapter;
    public final RevenueRowBinding binding;

    public RevenueRowHolder(
            RevenueAdapter adapter,
            RevenueRowBinding binding) {
        // super init
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public static void bindRevenue(
            RevenueRowViews binding, String title,
            InteractionRevenueItemModel item, String symbol, double maxRevenue) {

        // define variables
        String amount;
        double totalRevenue;
        Double totalRevenue2;
        int progress;

        // invoke dependency
        AppCompatTextView titleView = (AppCompatTextView) binding.caption;

        // invoke method
        titleView.setText(title);

        // invoke dependency
        AppCompatTextView amountView = (AppCompatTextView) binding.label;

        // invoke nullable item
        // and assign to variable
        String totalRevenue1 = (item != null ? item.getDisplayRevenue(symbol) : null);
        // A null item or null display text falls back to the symbol followed by 0.00; for example,
        // "$" gives "$0.00".
        if (null == totalRevenue1) {
            totalRevenue1 = (symbol.concat("0.00"));
        }
        amount = totalRevenue1;

        // invoke method
        amountView.setText(amount);

        // parse the total revenue, 0 if missing or not a number
        totalRevenue2 = null;
        // totalRevenue1 is reused here for the raw revenue string. A null item, a null string or
        // text that does not parse, such as "abc", all give 0.0.
        if (item != null && null != (totalRevenue1 = item.getTotalRevenue()))
            totalRevenue2 = StringsKt.toDoubleOrNull(totalRevenue1);
        totalRevenue = (totalRevenue2 != null) ? totalRevenue2 : 0.0;

        // cast double to int
        // and assign to variable
        progress = 0;
        // The bar stays at 0 unless maxRevenue is positive, which also rules out dividing by zero.
        // Otherwise the ratio is scaled to a whole percent by truncation; for example, 25.0 of
        // 200.0 gives 12.5, which becomes 12.
        if (maxRevenue > progress) progress = (int) (totalRevenue / maxRevenue * 100);

        // invoke dependency
        ProgressBar progressBar = (ProgressBar) binding.bar;

        // invoke method
        progressBar.setProgress(progress);
    }
}
