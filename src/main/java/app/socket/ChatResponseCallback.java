/*
 * Socket.IO listener that reports socket events to a ChannelHost's listener. Type 0 reports a
 * connect. Other types pass the raw arguments to onEvent, parse the first argument as a
 * SocketResponseModel wrapping a SocketErrorModel, and report a disconnect on error code 401.
 * Unexpected failures go to the listener's onError, and they are dropped when no listener is set.
 */
package app.socket;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketErrorModel;
import com.drasavio.socket.model.SocketResponseModel;

import com.squareup.moshi.Types;

import io.socket.emitter.Emitter;

public final class ChatResponseCallback implements Emitter.Listener {
    /**
     * 0 selects the connect path, and every other value selects the event path.
     */
    public final int type;
    public final ChannelHost presenter;

    public ChatResponseCallback(ChannelHost channelHost, int type) {
        this.type = type;
        this.presenter = channelHost;
    }

    @Override
    public final void call(Object[] args) {
        SocketResponseModel socketResponseModel;
        SocketErrorModel socketErrorModel;
        ChannelHost channelHost = this.presenter;
        switch (this.type) {
            case 0:
                SocketEventListener eventListener = channelHost.listener;
                if (eventListener != null) {
                    eventListener.onConnect();
                    return;
                }
                return;
            default:
                try {
                    SocketEventListener eventListener2 = channelHost.listener;
                    if (eventListener2 != null) {
                        eventListener2.onEvent(args);
                    }
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    // An empty argument array makes this throw, and the catch below passes that
                    // error to onError.
                    String json = args[0].toString();
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            // A malformed payload is printed and leaves the model null, so no
                            // disconnect is reported.
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, SocketErrorModel.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // All three checks must hold. A null model, null data or any other code ends
                    // the call quietly.
                    if (socketResponseModel != null && (socketErrorModel = (SocketErrorModel) socketResponseModel.getData()) != null && socketErrorModel.getErrCode() == 401) {
                        SocketEventListener eventListener3 = channelHost.listener;
                        if (eventListener3 != null) {
                            eventListener3.onDisconnect();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Exceptions thrown by onEvent itself also land here.
                    SocketEventListener eventListener4 = channelHost.listener;
                    if (eventListener4 != null) {
                        eventListener4.onError(e);
                        return;
                    }
                    return;
                }
        }
    }
}
