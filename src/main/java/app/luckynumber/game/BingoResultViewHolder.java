/*
 * Fills one results row from a LuckyNumberResult2DPhilModel. The divider's visibility comes from
 * this holder's position compared with the size of the adapter's items. The title comes straight
 * from the model. The result string is split with AppUtils.splitByDash: its first piece fills the
 * subtitle and its last piece fills the count text.
 */
package app.luckynumber.game;

import android.view.View;
import android.view.ViewGroup;

import app.contest.MultiTypeItemAdapter;
import app.outline.BaseViewHolder;
import app.ui.binding.StatsRowBinding;
import app.ui.helpers.AppUtils;
import com.drasavio.android.model.LuckyNumberResult2DPhilModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BingoResultViewHolder extends BaseViewHolder {
    /**
     * Read only to get items.size(), which decides whether this row counts as the last one.
     */
    public final MultiTypeItemAdapter adapter;

    public BingoResultViewHolder(MultiTypeItemAdapter multiTypeItemAdapter, ViewGroup viewGroup) {
        super(viewGroup, 2131559314);
        this.adapter = multiTypeItemAdapter;
    }

    public final void bindModel(LuckyNumberResult2DPhilModel luckyNumberResult2DPhilModel) {
        List parts;
        String firstPart;
        String secondPart;
        MultiTypeItemAdapter multiTypeItemAdapter = this.adapter;
        StatsRowBinding statsRowBinding = (StatsRowBinding) this.binding;
        // A failure in the position lookup is logged and printed, and the divider keeps its
        // previous visibility. Binding still goes on. For example, with 5 items only position 4
        // gets GONE.
        try {
            // The divider is hidden on the last row only
            statsRowBinding.divider.setVisibility(getAbsoluteAdapterPosition() != multiTypeItemAdapter.items.size() - 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            app.media.AppLogger.error("LuckyNumberResultBingoAdapter ---" + e, new Object[0]);
            e.printStackTrace();
        }
        statsRowBinding.titleText.setText(luckyNumberResult2DPhilModel.getTitle());
        String result = luckyNumberResult2DPhilModel.getResult();
        if (result != null) {
            parts = AppUtils.splitByDash(result);
        } else {
            parts = null;
        }
        // A null result leaves parts null, so the subtitle and count are both set to null. If the
        // split gives one piece, firstOrNull and lastOrNull return that same string, so it shows
        // in both views. An empty list gives null for both.
        if (parts != null) {
            firstPart = (String) CollectionsKt.firstOrNull(parts);
        } else {
            firstPart = null;
        }
        statsRowBinding.subtitleText.setText(firstPart);
        if (parts != null) {
            secondPart = (String) CollectionsKt.lastOrNull(parts);
        } else {
            secondPart = null;
        }
        statsRowBinding.countText.setText(secondPart);
        // Flushes the pending binding work at once, so the row is complete when this method
        // returns.
        statsRowBinding.executePendingBindings();
    }
}
