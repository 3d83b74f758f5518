package app.live;

import com.google.firebase.perf.metrics.Trace;
import com.drasavio.socket.model.SocketResponseModel;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The modes of LiveEndTraceCallback that no code of the app constructs, moved out of it: every mode
 * but 0, which launches ViewerSessionJob. That coroutine class exists nowhere, so this file stays
 * out of the build.
 */
public final class LiveEndTraceCallbackLibraryKinds implements Function1 {
    public final int mode;
    public final LiveRoomViewModel presenter;
    public final long startTimeMillis;
    public final Trace trace;

    public LiveEndTraceCallbackLibraryKinds(LiveRoomViewModel presenter, long j, Trace trace, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.startTimeMillis = j;
        this.trace = trace;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        SocketResponseModel socketResponseModel = (SocketResponseModel) obj;
        switch (mode) {
            default: {
                LiveRoomViewModel presenter = this.presenter;
                BaseViewModel.launchInLifecycleScope(presenter, presenter, new ViewerSessionJob(presenter, null));
                long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
                Trace trace = this.trace;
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
    }
}
