/*
 * Socket.IO listener tied to a BaseSocketClient that reports lifecycle events to the client's
 * SocketEventListener and reacts to error payloads. Type 0 reports a connect and type 1 a
 * reconnect. Any other type passes the raw arguments to onEvent, then parses the first argument as
 * a SocketResponseModel wrapping a SocketErrorModel and acts on the error code it finds. Failures
 * outside parsing go to the client's handleError.
 */
package app.socket;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketErrorModel;
import com.drasavio.socket.model.SocketResponseModel;

import client.BaseSocketClient;

import io.socket.client.Socket;

import io.socket.thread.EventThread;

import com.squareup.moshi.Types;

import io.socket.emitter.Emitter;

public final class SocketResponseCallback implements Emitter.Listener {
    /**
     * 0 means connect, 1 means reconnect, and every other value selects the event path.
     */
    public final int type;
    public final BaseSocketClient presenter;

    public SocketResponseCallback(BaseSocketClient baseSocketClient, int type) {
        this.type = type;
        this.presenter = baseSocketClient;
    }

    @Override
    public final void call(Object[] args) {
        SocketResponseModel socketResponseModel;
        SocketErrorModel socketErrorModel;
        BaseSocketClient baseSocketClient = this.presenter;
        switch (this.type) {
            case 0: {
                SocketEventListener eventListener = (SocketEventListener) baseSocketClient.listener;
                if (eventListener != null) {
                    eventListener.onConnect();
                    return;
                }
                return;
            }
            case 1:
                SocketEventListener eventListener2 = (SocketEventListener) baseSocketClient.listener;
                if (eventListener2 != null) {
                    eventListener2.onReconnect();
                    return;
                }
                return;
            default: {
                try {
                    SocketEventListener eventListener3 = (SocketEventListener) baseSocketClient.listener;
                    if (eventListener3 != null) {
                        // onEvent runs before parsing, so the listener sees every payload,
                        // whatever its error code.
                        eventListener3.onEvent(args);
                    }
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    // An empty args array throws here, and the error goes to handleError.
                    String json = args[0].toString();
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, SocketErrorModel.class)).fromJson(json);
                        } catch (Exception e) {
                            // A malformed payload is only printed. The null model means no
                            // disconnect is reported and no SocketCommand is queued.
                            e.printStackTrace();
                        }
                    }
                    // A parsed error other than 401 runs SocketCommand kind 0 (connect again) on the
                    // socket's event thread. A 401 only notifies a disconnect.
                    if (socketResponseModel != null && (socketErrorModel = (SocketErrorModel) socketResponseModel.getData()) != null) {
                        // Only a non-null error object reaches this check. A reply without data
                        // ends the call with no action.
                        if (socketErrorModel.getErrCode() == 401) {
                            SocketEventListener eventListener4 = (SocketEventListener) baseSocketClient.listener;
                            if (eventListener4 != null) {
                                eventListener4.onDisconnect();
                                return;
                            }
                            return;
                        }
                        Socket socketClient = (Socket) baseSocketClient.socket;
                        if (socketClient != null) {
                            // EventThread.exec runs the command at once when the caller is already
                            // on the Socket.IO event thread, and otherwise queues it there.
                            EventThread.exec(new SocketCommand(socketClient, 0));
                            return;
                        }
                        // With no socket, the error is dropped without further notice.
                        return;
                    }
                    return;
                } catch (Exception e) {
                    baseSocketClient.handleError(e);
                    return;
                }
            }
        }
    }
}
