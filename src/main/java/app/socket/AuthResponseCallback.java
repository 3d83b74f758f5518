/*
 * Socket.IO listener that passes socket events on to the owner's SocketEventListener. Type 0
 * reports a connect. Any other type first hands the raw arguments to onEvent, then parses the
 * first argument as a SocketResponseModel carrying a SocketErrorModel, and reports a disconnect
 * when the error code is 401. Failures outside the parse step go to the owner's handleError.
 */
package app.socket;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketErrorModel;
import com.drasavio.socket.model.SocketResponseModel;

import com.squareup.moshi.Types;

import io.socket.emitter.Emitter;

public final class AuthResponseCallback implements Emitter.Listener {
    /**
     * 0 selects the connect path, and every other value selects the event path.
     */
    public final int type;
    /**
     * Its listener field is cast to SocketEventListener on every use, so it must hold that type or
     * null.
     */
    public final client.BaseSocketClient owner;

    public AuthResponseCallback(client.BaseSocketClient owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void call(Object[] args) {
        client.BaseSocketClient owner = this.owner;
        switch (this.type) {
            case 0:
                SocketEventListener eventListener = (SocketEventListener) owner.listener;
                if (eventListener != null) {
                    eventListener.onConnect();
                    return;
                }
                return;
            default:
                try {
                    SocketEventListener eventListener2 = (SocketEventListener) owner.listener;
                    if (eventListener2 != null) {
                        // onEvent runs before parsing, so the listener sees every payload,
                        // including ones that fail to parse or carry no 401.
                        eventListener2.onEvent(args);
                    }
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    // args[0] must be present; an empty array throws, and that error goes to
                    // owner.handleError.
                    String json = args[0].toString();
                    SocketResponseModel socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            // A parse failure is printed and leaves the model null, which ends the
                            // call with no further notice.
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, SocketErrorModel.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socketResponseModel != null) {
                        SocketErrorModel socketErrorModel = (SocketErrorModel) socketResponseModel.getData();
                        // A missing data object or any code other than 401 ends the call without
                        // notifying anyone.
                        if (socketErrorModel != null && socketErrorModel.getErrCode() == 401) {
                            SocketEventListener eventListener3 = (SocketEventListener) owner.listener;
                            if (eventListener3 != null) {
                                eventListener3.onDisconnect();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    owner.handleError(e);
                    return;
                }
        }
    }
}
