package app.live;

import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.commoncomponents.model.SeatInfo;

import app.media.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The user's own seat after its permissions were handled (SeatUpdateTask actions 3 and 4), run
 * through the view model: the seat's local media and encoder settings are applied to the engine,
 * as actions 0 and 1 do for a changed seat.
 */
public final class CohostCallback implements Function0<Unit> {
    public final NewGoLiveActivity activity;
    public final SeatInfo seat;

    public CohostCallback(SeatInfo seat, NewGoLiveActivity activity) {
        this.seat = seat;
        this.activity = activity;
    }

    public CohostCallback(NewGoLiveActivity activity, SeatInfo seat, int kind) {
        this.activity = activity;
        this.seat = seat;
    }

    @Override
    public final Unit invoke() {
        try {
            activity.applyLocalMedia(seat);
            activity.applyEncoderConfig(seat);
        } catch (Exception e) {
            AppLogger.error(6, null, new Exception("Meeting Fragment - updateCohostSeat " + e));
        }
        return Unit.INSTANCE;
    }
}
