/*
 * Flow collector that pushes top-sponsor data into the fragment's sponsor bottom sheet. Type 0
 * expects a full TopSponsorFullModel. Any other type expects a bare List, which is wrapped in a
 * TopSponsorFullModel whose other two fields are null. Null values, or a missing sheet, are
 * ignored.
 */
package app.live;

import app.balance.TopSponsorBottomSheet;
import com.drasavio.android.model.TopSponsorFullModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SponsorFlowCollector implements FlowCollector {

    public final int type;
    public final LiveInfoManageFragment fragment;

    public SponsorFlowCollector(LiveInfoManageFragment liveInfoManageFragment, int type) {
        this.type = type;
        this.fragment = liveInfoManageFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every branch returns Unit at once, so this collector never returns the suspension
        // marker.
        switch (type) {
            case 0: {
                TopSponsorFullModel model = (TopSponsorFullModel) value;
                if (model != null) {
                    // The sheet is looked up on each emission, so values that arrive while the
                    // fragment has no sheet are dropped rather than queued.
                    TopSponsorBottomSheet dialog = fragment.getTopSponsorDialog();
                    if (dialog != null) {
                        dialog.bindSponsors(model);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                if (list != null) {
                    TopSponsorBottomSheet dialog = fragment.getTopSponsorDialog();
                    if (dialog != null) {
                        dialog.bindSponsors(new TopSponsorFullModel(null, null, list));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
