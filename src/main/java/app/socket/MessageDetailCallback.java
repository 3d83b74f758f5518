/*
 * Socket.IO listener that parses the first event argument as a MessageDetailModel. It hands the
 * model to onSuccess wrapped in a SocketResponseModel with code 0 and an empty message. Failures
 * go both to the onError function and to the RoomClient's listener.
 */
package app.socket;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.SocketResponseModel;

import app.live.LiveSocketListener;

import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function1;

public final class MessageDetailCallback implements Emitter.Listener {
    public final Function1 onError;
    public final Function1 onSuccess;
    public final RoomClient handler;

    /**
     * Both listener arguments are stored in Function1 fields, so LiveSocketListener must implement
     * Function1.
     */
    public MessageDetailCallback(LiveSocketListener onSuccess, LiveSocketListener onError, RoomClient handler) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        MessageDetailModel messageDetailModel;
        Function1 onSuccess = this.onSuccess;
        try {
            SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
            String json = args[0].toString();
            messageDetailModel = null;
            if (json.length() != 0) {
                try {
                    messageDetailModel = (MessageDetailModel) socketMoshiHelper.getMoshiHelper().adapter(MessageDetailModel.class).fromJson(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty or unparsable payload still reaches onSuccess, with null data.
            onSuccess.invoke(new SocketResponseModel<>(0, "", messageDetailModel));
        } catch (Exception e) {
            // This is also reached when onSuccess itself throws, so a failing success handler
            // triggers onError as well.
            this.onError.invoke(e);
            SocketEventListener eventListener = (SocketEventListener) this.handler.listener;
            if (eventListener != null) {
                eventListener.onError(e);
            }
        }
    }
}
