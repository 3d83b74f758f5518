/*
 * Flow collector that pushes each emitted list into the bottom sheet's RankAdapter and toggles the
 * sheet's empty view. Action 0 serves the host flow and action 1 the guest flow, and both run the
 * same steps. It updates the views directly and returns Unit without suspending.
 */
package app.gamebet;

import android.view.View;

import app.ui.binding.ListScreenBinding9;
import kotlin.coroutines.Continuation;
import androidx.recyclerview.widget.DiffUtil;
import kotlinx.coroutines.flow.FlowCollector;
import app.game.dialog.RankAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class PkModeListCollector implements FlowCollector {
    public final int action;
    public final PkModeBottomSheet sheet;

    public PkModeListCollector(PkModeBottomSheet pkModeBottomSheet, int i) {
        this.action = i;
        this.sheet = pkModeBottomSheet;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation coroutineContinuation) {
        switch (this.action) {
            case 0: {
                List list = (List) obj;
                PkModeBottomSheet sheet = this.sheet;
                RankAdapter adapter = sheet.adapter;
                // Before initViews creates the adapter, the list update is skipped, but the empty
                // view is still set.
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.data;
                    // Compute the diff before replacing the items, then dispatch it to the adapter
                    DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new RankDiffCallback(items, 0, list), true);
                    items.clear();
                    items.addAll((Collection) list);
                    diff.dispatchUpdatesTo(adapter);
                }
                View emptyView = ((ListScreenBinding9) sheet.getBinding()).emptyView;
                if (emptyView != null) {
                    // For example, an empty emission leaves the adapter empty and shows the empty
                    // view.
                    emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                PkModeBottomSheet sheet = this.sheet;
                RankAdapter adapter = sheet.adapter;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.data;
                    // This is the same update as action 0; move detection is on, so a reordered
                    // item is dispatched as a move rather than a removal plus an insertion.
                    DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new RankDiffCallback(items, 0, list), true);
                    items.clear();
                    items.addAll((Collection) list);
                    diff.dispatchUpdatesTo(adapter);
                }
                View emptyView = ((ListScreenBinding9) sheet.getBinding()).emptyView;
                if (emptyView != null) {
                    emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
