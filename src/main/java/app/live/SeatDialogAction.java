/*
 * Acts on one seat number of a live-info fragment. Kind 0 asks the fragment's view model to select
 * that seat. Any other kind opens a spotlight dialog for the seat, unless a dialog with the same
 * tag is already attached.
 */
package app.live;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.adapter.SpotlightFragment;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatDialogAction implements Function0 {
    public final int kind;
    public final LiveInfoManageFragment fragment;
    public final int seatNumber;

    /**
     * The seat number comes before the kind, so callers pass the fragment, then the seat, then the
     * kind.
     */
    public SeatDialogAction(LiveInfoManageFragment liveInfoManageFragment, int i, int i10) {
        this.kind = i10;
        this.fragment = liveInfoManageFragment;
        this.seatNumber = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long longValue;
        switch (this.kind) {
            case 0:
                int i10 = LiveInfoManageFragment.DEFAULT_VALUE;
                this.fragment.getViewModel().selectSeat(this.seatNumber);
                return Unit.INSTANCE;
            default:
                int i11 = LiveInfoManageFragment.DEFAULT_VALUE;
                LiveInfoManageFragment liveInfoManageFragment = this.fragment;
                FragmentManager childFragmentManager = liveInfoManageFragment.getChildFragmentManager();
                int i12 = SpotlightFragment.INITIAL_STATE;
                // The dialog is looked up and shown under the same tag "T", so invoking again
                // while it is attached does nothing and no second copy is stacked.
                if (childFragmentManager.findFragmentByTag("T") == null) {
                    EventModel eventValue = liveInfoManageFragment.getViewModel().event;
                    String code = eventValue != null ? eventValue.getCode() : null;
                    // A missing event, or an event without a code, sends an empty event_code.
                    if (code == null) {
                        code = "";
                    }
                    Long spotlightId = liveInfoManageFragment.getViewModel().getSpotlightId();
                    if (spotlightId != null) {
                        longValue = spotlightId.longValue();
                    } else {
                        // When the view model has no spotlight id, -1 is sent, so spotlight_id is
                        // always a long.
                        longValue = -1;
                    }
                    SpotlightFragment spotlightFragment = new SpotlightFragment();
                    int i13 = this.seatNumber;
                    spotlightFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("event_code", code), new Pair("spotlight_id", Long.valueOf(longValue)), new Pair("seat_number", Integer.valueOf(i13))}));
                    // When closed, the dialog calls back into the fragment through a handler built
                    // with kind 6.
                    spotlightFragment.setOnClose(new LiveInfoActionHandler(liveInfoManageFragment, 6));
                    spotlightFragment.show(liveInfoManageFragment.getChildFragmentManager(), "T");
                }
                return Unit.INSTANCE;
        }
    }
}
