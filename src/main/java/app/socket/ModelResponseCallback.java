/*
 * Socket.IO acknowledgement callback that parses the server's reply to an emit and passes the
 * result to Kotlin success and error functions. The type chooses the data shape inside
 * SocketResponseModel: types 0, 2 and 3 read an untyped Object, while type 1 and the default read
 * a list of SocketMeetingInvitationModel. Parse errors go to onError only. Other failures go to
 * onError and then to the presenter's SocketEventListener, which is found by casting the presenter
 * to RoomClient for types 0 to 3 and to MeetingErrorHandler otherwise.
 */
package app.socket;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketMeetingInvitationModel;
import com.drasavio.socket.model.SocketResponseModel;

import com.squareup.moshi.Types;

import client.BaseSocketClient;

import io.socket.client.Ack;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ModelResponseCallback implements Ack {
    /**
     * Values 0 to 3 have their own branches, and any other value takes the default branch.
     */
    public final int type;
    public final Function1 onSuccess;
    public final Function1 onError;
    /**
     * This is held as BaseSocketClient but cast in the error paths. It must be a RoomClient for
     * types 0 to 3 and a MeetingErrorHandler for any other type, or the cast throws from inside
     * the catch.
     */
    public final BaseSocketClient presenter;

    public ModelResponseCallback(Function1 onSuccess, Function1 onError, BaseSocketClient baseSocketClient, int type) {
        this.type = type;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.presenter = baseSocketClient;
    }

    @Override
    public final void call(Object... args) {
        SocketResponseModel socketResponseModel;
        BaseSocketClient presenter = this.presenter;
        Function1 onError = this.onError;
        Function1 onSuccess = this.onSuccess;
        switch (this.type) {
            case 0:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    // String.valueOf turns a null first argument into the text "null" instead of
                    // throwing. An empty args array still throws and reaches the outer catch.
                    String json = String.valueOf(args[0]);
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            // With Object as the data type, Moshi builds maps, lists, strings,
                            // numbers, booleans or null from the JSON.
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, Object.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure is reported here only. The null model then skips
                            // onSuccess, and the presenter's listener is not told.
                            onError.invoke(e);
                        }
                    }
                    // An empty payload calls neither onSuccess nor onError.
                    if (socketResponseModel != null) {
                        onSuccess.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Reached when args is empty, when onSuccess throws, or when onError throws in
                    // the parse step; in the last case onError runs a second time.
                    onError.invoke(e);
                    SocketEventListener eventListener = (SocketEventListener) ((RoomClient) presenter).listener;
                    if (eventListener != null) {
                        eventListener.onError(e);
                        return;
                    }
                    return;
                }
            case 1:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            // The nested parameterized type reads the data field as a List of
                            // SocketMeetingInvitationModel.
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, Types.newParameterizedType(List.class, SocketMeetingInvitationModel.class))).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError.invoke(e);
                        }
                    }
                    if (socketResponseModel != null) {
                        onSuccess.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    onError.invoke(e);
                    SocketEventListener eventListener2 = (SocketEventListener) ((RoomClient) presenter).listener;
                    if (eventListener2 != null) {
                        eventListener2.onError(e);
                        return;
                    }
                    return;
                }
            case 2:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            // The parse here is the same untyped one as in type 0; only the type
                            // value that selects it differs.
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, Object.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError.invoke(e);
                        }
                    }
                    if (socketResponseModel != null) {
                        onSuccess.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    onError.invoke(e);
                    SocketEventListener eventListener3 = (SocketEventListener) ((RoomClient) presenter).listener;
                    if (eventListener3 != null) {
                        eventListener3.onError(e);
                        return;
                    }
                    return;
                }
            case 3:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, Object.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError.invoke(e);
                        }
                    }
                    if (socketResponseModel != null) {
                        onSuccess.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    onError.invoke(e);
                    SocketEventListener eventListener4 = (SocketEventListener) ((RoomClient) presenter).listener;
                    if (eventListener4 != null) {
                        eventListener4.onError(e);
                        return;
                    }
                    return;
                }
            default:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    socketResponseModel = null;
                    if (json.length() != 0) {
                        try {
                            // The list shape is the same as in type 1; only the listener lookup in
                            // the catch differs.
                            socketResponseModel = (SocketResponseModel) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(SocketResponseModel.class, Types.newParameterizedType(List.class, SocketMeetingInvitationModel.class))).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onError.invoke(e);
                        }
                    }
                    if (socketResponseModel != null) {
                        onSuccess.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    onError.invoke(e);
                    // This is the only branch that reads the listener through MeetingErrorHandler
                    // instead of RoomClient.
                    SocketEventListener eventListener5 = (SocketEventListener) ((MeetingErrorHandler) presenter).listener;
                    if (eventListener5 != null) {
                        eventListener5.onError(e);
                        return;
                    }
                    return;
                }
        }
    }
}
