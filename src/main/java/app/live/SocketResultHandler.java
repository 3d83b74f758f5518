/*
 * Reacts to a socket response. A non-zero error code is shown as an error message on the view
 * model. Code 0 launches ModeUpdateCoroutine2 in the lifecycle scope with the enabled and forced
 * flags fixed at construction.
 */
package app.live;

import com.drasavio.socket.model.SocketResponseModel;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocketResultHandler implements Function1 {
    public final LiveRoomViewModel presenter;
    public final boolean enabled;
    public final boolean forced;

    public SocketResultHandler(LiveRoomViewModel presenter, boolean z, boolean z2) {
        this.presenter = presenter;
        this.enabled = z;
        this.forced = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SocketResponseModel socketResponseModel = (SocketResponseModel) obj;
        int errCode = socketResponseModel.getErrCode();
        LiveRoomViewModel presenter = this.presenter;
        // Only 0 counts as success. Any other code, including a negative one, shows the response's
        // own message.
        if (errCode != 0) {
            BaseViewModel.showErrorMessage(presenter, true, socketResponseModel.getMessage(), 0, 0, 12);
        } else {
            // The two flags are passed through unchanged, so one handler instance always requests
            // the same update.
            BaseViewModel.launchInLifecycleScope(presenter, presenter, new ModeUpdateCoroutine2(presenter, enabled, forced, null));
        }
        return Unit.INSTANCE;
    }
}
