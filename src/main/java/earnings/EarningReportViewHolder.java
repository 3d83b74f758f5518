/*
 * Row holder for one earning report: it shows the date and total, an expand toggle, and a nested
 * list of revenue by category. bindModel does the full bind and calls bindDetails once details
 * exist; the adapter calls bindDetails alone for detail-only updates.
 */
package earnings;

import app.contest.ListItemClickListener;

import app.channel.ActionClickListener;

import app.contest.viewer.ModelDiffCallback;

import app.date.DateTextFormatter;

import app.ui.binding.LoadingListBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.android.model.EarningReportDetailDisplayModel;
import com.drasavio.android.model.EarningReportDetailModel;
import com.drasavio.android.model.EarningReportModel;

import app.util5.DateFormatter;

import app.drasavio.taskrunner.TextUtils2;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.outline.BaseViewHolder;

public final class EarningReportViewHolder extends BaseViewHolder {
    /**
     * Despite its name, this field holds the owning adapter; the layout binding is reached through
     * super.binding.
     */
    public final EarningReportAdapter binding;

    public EarningReportViewHolder(EarningReportAdapter earningReportAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559592);
        this.binding = earningReportAdapter;
    }

    public final void bindModel(EarningReportModel model) {
        LoadingListBinding loadingListBinding = (LoadingListBinding) super.binding;
        loadingListBinding.avatarImage.setOnClickListener(new ActionClickListener(this.binding, 17));
        View view = loadingListBinding.actionButton;
        // Expanded state is looked up by the current adapter position in the adapter's set, so it
        // follows the row rather than this holder when views are recycled.
        view.setSelected(this.binding.selectedPositions.contains(getBindingAdapterPosition()));
        // Read back after setSelected, so the content area is shown only for an expanded row.
        loadingListBinding.contentLayout.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
        // While details are null, the progress indicator stands in for the list; once they are
        // non-null, the list shows instead.
        loadingListBinding.progressIndicator.setVisibility(model.getDetails() == null ? View.VISIBLE : View.GONE);
        loadingListBinding.recyclerList.setVisibility(model.getDetails() != null ? View.VISIBLE : View.GONE);
        List<EarningReportDetailModel> details = model.getDetails();
        if (details != null) {
            bindDetails(details);
        }
        view.setOnClickListener(new ListItemClickListener(2, loadingListBinding, this.binding, this, model));
        DateFormatter dateFormatter = DateTextFormatter.DEFAULT;
        Long date = model.getDate();
        // A missing date falls back to the current time; the pattern gives the abbreviated month,
        // the day and a four-digit year.
        loadingListBinding.secondaryText.setText(dateFormatter.format(date != null ? date.longValue() : System.currentTimeMillis(), "MMM d, yyyy", java.util.Collections.emptyMap()));
        Float total = model.getTotal();
        // A null total passes null to withPrefix rather than a formatted amount.
        String amountText = StringUtils.withPrefix("$", total != null ? TextUtils2.formatAmount(total.floatValue()) : null);
        loadingListBinding.emptyText.setText(amountText);
        loadingListBinding.executePendingBindings();
    }

    public final void bindDetails(List items) {
        LoadingListBinding binding = (LoadingListBinding) super.binding;
        // Details are known here, so the spinner is hidden and the list shown, whichever path
        // called this.
        binding.progressIndicator.setVisibility(View.GONE);
        RecyclerView recyclerView = binding.recyclerList;
        recyclerView.setVisibility(View.VISIBLE);
        List arrayList = new ArrayList();
        // A fresh adapter is made on each call, so the rows are never diffed against a previous
        // list.
        EarningDetailAdapter earningDetailAdapter = new EarningDetailAdapter(new ModelDiffCallback(19));
        recyclerView.setAdapter(earningDetailAdapter);
        for (EarningReportDetailModel earningReportDetailModel : (List<EarningReportDetailModel>) items) {
            String category = earningReportDetailModel.getCategory();
            Float revenue = earningReportDetailModel.getRevenue();
            String amountFormatted;
            // Falls back to 0.00 when revenue is null or formats to null; for example, a post
            // entry with no revenue becomes $0.00 with the post title.
            if (revenue == null || (amountFormatted = TextUtils2.formatAmount(revenue.floatValue())) == null) {
                amountFormatted = "0.00";
            }
            // String resource of the category title, with a fallback for unknown categories
            int titleResId;
            if (category != null) {
                switch (category) {
                    case "direct_donation":
                        titleResId = 2132018297;
                        break;
                    case "membership":
                        titleResId = 2132018305;
                        break;
                    case "interactive_live":
                        titleResId = 2132018301;
                        break;
                    case "live_stream":
                        titleResId = 2132018304;
                        break;
                    case "post":
                        titleResId = 2132018309;
                        break;
                    case "commission":
                        titleResId = 2132018295;
                        break;
                    case "live_guest":
                        titleResId = 2132018303;
                        break;
                    case "interaction":
                        titleResId = 2132018300;
                        break;
                    default:
                        titleResId = 2132018307;
                        break;
                }
            } else {
                titleResId = 2132018307;
            }
            arrayList.add(new EarningReportDetailDisplayModel("$".concat(amountFormatted), titleResId));
        }
        // toList hands the adapter a list separate from the one filled above.
        earningDetailAdapter.submitList(CollectionsKt.toList(arrayList));
    }
}
