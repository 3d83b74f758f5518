/*
 * Handles the socket response that finishes a viewer's join, in mode 0. It launches EmitTrueJob in
 * the view model's lifecycle scope, records the elapsed join time on a performance trace, and
 * stops the trace. It then calls the view model's viewer-joined and pinned-message methods. The
 * response object is cast but never read, and the result is always Unit.
 */
package app.live;

import com.google.firebase.perf.metrics.Trace;
import com.drasavio.socket.model.SocketResponseModel;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveEndTraceCallback implements Function1 {
    public final int mode;
    public final LiveRoomViewModel presenter;
    public final long startTimeMillis;
    public final Trace trace;

    public LiveEndTraceCallback(LiveRoomViewModel presenter, long j, Trace trace, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.startTimeMillis = j;
        this.trace = trace;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 launches EmitTrueJob; the other modes, which no code of the app constructs (they
        // launch ViewerSessionJob), stand in LiveEndTraceCallbackLibraryKinds.
        int mode = this.mode;
        SocketResponseModel socketResponseModel = (SocketResponseModel) obj;
        switch (mode) {
            case 0: {
                LiveRoomViewModel presenter = this.presenter;
                BaseViewModel.launchInLifecycleScope(presenter, presenter, new EmitTrueJob(presenter, null));
                // Elapsed time is wall-clock milliseconds since startTimeMillis. For example, a
                // start at 1000 and a callback at 1450 records 450.
                long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
                Trace trace = this.trace;
                // The trace is optional. When it is null, timing is skipped, but the job launch
                // and the two view-model calls still run.
                if (trace != null) {
                    trace.putMetric("join_event_viewer_ss_duration", currentTimeMillis);
                }
                if (trace != null) {
                    trace.stop();
                }
                presenter.onViewerJoined();
                presenter.requestPinnedMessage();
                return Unit.INSTANCE;
            }
        }
        // Any mode other than 0 reaches this line without side effects.
        return Unit.INSTANCE;
    }
}
