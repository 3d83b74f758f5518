/*
 * Adapter for the list of earning reports. It is shared with each row holder it creates, so rows
 * can read the expanded positions and reach the two callbacks. Rows are bound either in full or,
 * when a detail payload arrives, only in their breakdown list.
 */
package earnings;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.eventlist.MultiActionCallback;

import app.feed.DiffCallbackComparator;

import app.outline.BaseListAdapter;

import com.drasavio.android.model.EarningReportDetailModel;
import com.drasavio.android.model.EarningReportModel;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EarningReportAdapter extends BaseListAdapter {
    public final Function2 contentsComparator;
    /**
     * Adapter positions of the rows shown expanded; the row holder reads it when binding, and
     * insertion order is kept.
     */
    public final LinkedHashSet selectedPositions = new LinkedHashSet<>();
    public final Function1 onItemSelected;
    public final DiffCallbackComparator changePayload;

    /**
     * The handler is stored as contentsComparator and the callback as onItemSelected; the
     * change-payload comparator is made only once, here.
     */
    public EarningReportAdapter(EarningActionHandler function2, MultiActionCallback function1) {
        this.contentsComparator = function2;
        this.onItemSelected = function1;
        this.changePayload = new DiffCallbackComparator(14);
    }

    @Override
    public final Function2 getAreContentsTheSame() {
        // A new comparator object is returned on every call, unlike the payload comparator, which
        // is kept in a field.
        return new DiffCallbackComparator(12);
    }

    @Override
    public final Function2 getAreItemsTheSame() {
        return new DiffCallbackComparator(13);
    }

    @Override
    public final Function2 getGetChangePayload() {
        return this.changePayload;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EarningReportViewHolder earningReportViewHolder = (EarningReportViewHolder) holder;
        // getOrNull returns null for a position outside the data, and the row is then left as it
        // was.
        EarningReportModel earningReportModel = (EarningReportModel) CollectionsKt.getOrNull(getListDataV2(), i);
        if (earningReportModel != null) {
            earningReportViewHolder.bindModel(earningReportModel);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EarningReportViewHolder(this, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        EarningReportViewHolder earningReportViewHolder = (EarningReportViewHolder) holder;
        EarningReportModel earningReportModel = (EarningReportModel) CollectionsKt.getOrNull(getListDataV2(), i);
        if (earningReportModel != null) {
            // An empty payload list, as sent for a plain rebind, fails this check and falls
            // through to a full bind; null details are passed on as an empty list.
            if (payloads.contains("payload_detail")) {
                List<EarningReportDetailModel> details = earningReportModel.getDetails();
                earningReportViewHolder.bindDetails(details == null ? EmptyList.INSTANCE : details);
            } else {
                earningReportViewHolder.bindModel(earningReportModel);
            }
        }
    }
}
