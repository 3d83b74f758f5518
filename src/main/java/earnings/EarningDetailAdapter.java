/*
 * List adapter for the breakdown rows of one earning report; each row shows a revenue string and a
 * title taken from a string resource id in the display model.
 */
package earnings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoTextBinding2;

import com.drasavio.android.model.EarningReportDetailDisplayModel;

public final class EarningDetailAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EarningDetailViewHolder earningDetailViewHolder = (EarningDetailViewHolder) holder;
        EarningReportDetailDisplayModel earningReportDetailDisplayModel = (EarningReportDetailDisplayModel) getItem(i);
        // The holder's binding is cast to the two-text layout this adapter inflates, and the title
        // id is resolved through the item view's context.
        TwoTextBinding2 twoTextBinding2 = (TwoTextBinding2) earningDetailViewHolder.binding;
        twoTextBinding2.subtitleText.setText(earningReportDetailDisplayModel.getRevenue());
        twoTextBinding2.titleText.setText(earningDetailViewHolder.itemView.getContext().getString(earningReportDetailDisplayModel.getTitle()));
        // Applies the new texts now rather than on the next frame, so a recycled row does not
        // briefly show its old values.
        twoTextBinding2.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, and every row uses the same layout.
        return new EarningDetailViewHolder(viewGroup, 2131559593);
    }

    public EarningDetailAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
