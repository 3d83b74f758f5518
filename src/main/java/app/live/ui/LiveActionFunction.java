/*
 * Runs one of four live-room actions on a SpaceFragment, chosen by kind. Kind 0 dismisses the live
 * session, kind 1 shows a donation thank-you sheet, kind 2 opens a purchase sheet, and any other
 * kind pushes a state update.
 */
package app.live.ui;

import app.lifecycle.ViewModelUtils;
import app.donation.ui.DonationThankYouFragment;
import app.feed.PackageActionHandler;
import app.live.LiveAction;
import app.live.LiveRoomViewModel;
import app.post4.ModuleInitializer;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.model.DonationConfigModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.SpaceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveActionFunction implements Function0<Unit> {
    public final int kind;
    public final SpaceFragment owner;

    public LiveActionFunction(SpaceFragment spaceFragment, int kind) {
        this.kind = kind;
        this.owner = spaceFragment;
    }

    @Override
    public final Unit invoke() {
        String str;
        String string;
        ChannelInformModel channel;
        Unit unit = Unit.INSTANCE;
        int actionId = 22;
        SpaceFragment spaceFragment = this.owner;
        switch (this.kind) {
            case 0:
                LiveAction liveAction = LiveAction.DISMISS_LIVE;
                LiveRoomViewModel.sendStateAction(spaceFragment.getViewModel(), liveAction);
                return unit;
            case 1:
                spaceFragment.getClass();
                SpaceModel spaceModel = (SpaceModel) spaceFragment.getViewModel().getSpace().getValue();
                DonationConfigModel donationConfigModel = spaceModel != null ? spaceModel.getDonation() : null;
                // A missing space or name becomes an empty string, while a null donation config is
                // passed through as is.
                if (spaceModel == null || (string = spaceModel.getName()) == null) {
                    string = "";
                }
                new DonationThankYouFragment(donationConfigModel, string).showSafely(spaceFragment.getChildFragmentManager(), "m");
                return unit;
            case 2:
                // The balance value is cast and used with no null check, so it must be set before
                // this action runs.
                String formatMoney = ((BalanceModel) spaceFragment.getViewModel().getBalance().getValue()).formatMoney();
                EventModel eventModel = spaceFragment.getViewModel().event;
                // The channel owner id falls back to an empty string when the event, its channel
                // or the id is missing.
                if (eventModel == null || (channel = eventModel.getChannel()) == null || (str = channel.getOwnerId()) == null) {
                    str = "";
                }
                // The sheet gets "live_room" as its source, the formatted balance and the owner
                // id; the other arguments are passed through unchanged.
                ViewModelUtils.openPurchaseSheet(spaceFragment, "live_room", formatMoney, null, null, new PackageActionHandler(25), str, 0.7f, null, null, null, 908);
                return unit;
            default:
                // Kinds other than 0 to 2 push a ModuleInitializer built with action id 22 into
                // the view model state.
                spaceFragment.getViewModel().updateState(new ModuleInitializer(actionId));
                return unit;
        }
    }
}
