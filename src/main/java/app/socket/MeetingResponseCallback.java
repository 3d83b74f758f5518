/*
 * Socket.IO acknowledgement that decodes the server's reply, its first argument, into a
 * SocketResponseModel and passes it to a Function1. The type given at construction picks the type
 * argument Moshi decodes with: Object for 0 and for any value above 3 or below 0,
 * SocketMeetingCohostPlayerModel for 1, and a SocketMeetingParticipantsModel list for 2 and 3. An
 * empty or unparsable reply leaves the model null, and then the callback is not invoked and
 * nothing is reported. Exceptions outside parsing, such as an empty argument array or a throwing
 * callback, go to the MeetingErrorHandler.
 */
package app.socket;

import io.socket.client.Ack;
import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.Types;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketMeetingCohostPlayerModel;
import com.drasavio.socket.model.SocketMeetingParticipantsModel;
import com.drasavio.socket.model.SocketResponseModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MeetingResponseCallback implements Ack {
    // Selects which payload this listener decodes
    public final int type;
    /**
     * Only ever invoked with a non-null SocketResponseModel, because every branch checks before
     * calling.
     */
    public final Function1 callback;
    /**
     * Gets exceptions raised outside the Moshi parse, including ones thrown by the callback; parse
     * failures never reach it.
     */
    public final MeetingErrorHandler errorHandler;

    public MeetingResponseCallback(Function1 callback, MeetingErrorHandler meetingErrorHandler, int type) {
        this.type = type;
        this.callback = callback;
        this.errorHandler = meetingErrorHandler;
    }

    @Override
    public final void call(Object... args) {
        // Declared once for all branches; the null checks below rely on this null start when
        // decoding is skipped or fails.
        SocketResponseModel socketResponseModel = null;
        switch (this.type) {
            case 0:
                try {
                    // String.valueOf turns a null first argument into the text "null" instead of
                    // throwing; an empty args array still throws and lands in handleError.
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // With Object as the type argument, Moshi decodes the payload
                            // generically, as maps and lists, not into a model class.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            // Printed only; the callback is then skipped because the model stays
                            // null.
                            e.printStackTrace();
                        }
                    }
                    // Example: args = {""} skips decoding, so this check fails and the
                    // acknowledgement is dropped silently.
                    if (socketResponseModel != null) {
                        callback.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    return;
                }
            // Type 1 decodes into SocketResponseModel<SocketMeetingCohostPlayerModel>; a null
            // result is still not passed on.
            case 1:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, SocketMeetingCohostPlayerModel.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socketResponseModel != null) {
                        callback.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    return;
                }
            case 2:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // The nested call builds
                            // SocketResponseModel<List<SocketMeetingParticipantsModel>>, so a JSON
                            // array payload becomes a List.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class,
                                    Types.newParameterizedType(List.class, SocketMeetingParticipantsModel.class));
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socketResponseModel != null) {
                        callback.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    return;
                }
            // Type 3 duplicates type 2 line for line; editing one leaves the other unchanged.
            case 3:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class,
                                    Types.newParameterizedType(List.class, SocketMeetingParticipantsModel.class));
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socketResponseModel != null) {
                        callback.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    return;
                }
            // Any value outside 0-3, e.g. 4 or -1, decodes exactly like type 0.
            default:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (socketResponseModel != null) {
                        callback.invoke(socketResponseModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    return;
                }
        }
    }
}
