/*
 * A no-argument callback bound to the live-room view model; the mode given at construction decides
 * what it does. Mode 0 returns the current event's code. Modes 1 to 3 launch SetFlagTrue or send
 * the BLOCKED or BAN action. Any other mode launches an EventRefreshJob in a newly created
 * view-model scope. Every mode except 0 returns Unit.
 */
package app.live;

import com.drasavio.android.model.EventModel;

import app.base.BaseViewModel;
import app.event.jobs.EventRefreshJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class LiveActionSupplier implements Function0 {
    public final int mode;
    public final LiveRoomViewModel presenter;

    public LiveActionSupplier(LiveRoomViewModel liveRoomViewModel, int i) {
        this.mode = i;
        this.presenter = liveRoomViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EventModel eventModel = this.presenter.event;
                String code = eventModel != null ? eventModel.getCode() : null;
                // A missing event and a missing code both become "", so callers of mode 0 never
                // get null.
                return code == null ? "" : code;
            case 1:
                LiveRoomViewModel liveRoomViewModel = this.presenter;
                // Mode 1 runs its job in the view model's lifecycle scope, while the default mode
                // builds a separate scope.
                BaseViewModel.launchInLifecycleScope(liveRoomViewModel, liveRoomViewModel, new SetFlagTrue(liveRoomViewModel, null));
                return Unit.INSTANCE;
            case 2:
                this.presenter.sendAction(null, "BLOCKED");
                return Unit.INSTANCE;
            case 3:
                this.presenter.sendAction(null, "BAN");
                return Unit.INSTANCE;
            default:
                LiveRoomViewModel liveRoomViewModel2 = this.presenter;
                liveRoomViewModel2.getClass();
                // This launches through BuildersKt with an empty context and default start, and
                // passes true to the refresh job.
                BuildersKt.launch(BaseViewModel.createViewModelScope(liveRoomViewModel2, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new EventRefreshJob(liveRoomViewModel2, true).run((Continuation) continuation));
                return Unit.INSTANCE;
        }
    }
}
