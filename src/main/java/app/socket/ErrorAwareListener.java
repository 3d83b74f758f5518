/*
 * Acknowledgement handler that turns a socket server's JSON reply into a SocketResponseModel,
 * whose payload type is picked by kind, and passes the model to the success callback. The first
 * argument is stringified and parsed through the shared Moshi helper. Parse failures are only
 * printed and leave the model null. Kind 0 reports a null model to the error callback as
 * Exception("Null"), while the other kinds drop it silently. Other exceptions, such as a missing
 * argument or one thrown by the success callback, go to the error callback, or for kind 3 to its
 * GameErrorHandler.
 */
package app.socket;

import com.squareup.moshi.Types;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.GameConfettiConfigModel;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.SocketMeetingInvitationModel;
import com.drasavio.socket.model.SocketResponseModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.socket.client.Ack;
import java.lang.reflect.ParameterizedType;

public final class ErrorAwareListener implements Ack {
    /**
     * Payload types: 0 is List<MessageDetailModel>, 1 and 2 are Object, 4 is
     * List<SocketMeetingInvitationModel>. Kind 3 and any unlisted value fall to the default, which
     * reads a GameConfettiConfigModel.
     */
    public final int kind;
    public final Function1 $onResult;
    // An error callback, or the confetti handler for the kind 3 listener.
    public final Object $onError;

    public ErrorAwareListener(final Function1 $onResult, final Function1 $onError, final int kind) {
        this.kind = kind;
        this.$onResult = $onResult;
        this.$onError = $onError;
    }

    @Override
    public final void call(final Object... args) {
        Object onError = this.$onError;
        Function1 onResult = this.$onResult;
        // Shared by every branch and assigned only by a successful parse, so a null at each check
        // means the reply was empty or could not be parsed.
        SocketResponseModel model = null;
        switch (this.kind) {
            case 0:
                {
                    // Kinds 0 to 2 require $onError to be a Function1. Kind 3 stores a
                    // GameErrorHandler there instead, so this cast would fail if that
                    // object were used with these kinds.
                    Function1 errorCallback = (Function1) onError;
                    try {
                        SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                        // With no arguments, args[0] throws here, outside the inner try, so the
                        // exception goes to the error callback rather than being only printed.
                        String json = String.valueOf(args[0]);
                        if (json.length() != 0) {
                            try {
                                Class<List> listClass = List.class;
                                // Builds the runtime type
                                // SocketResponseModel<List<MessageDetailModel>> so that Moshi
                                // knows the element type of the payload list.
                                ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, Types.newParameterizedType(listClass, MessageDetailModel.class));
                                model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                            } catch (Exception e) {
                                // Malformed JSON, or JSON that does not fit the model, is
                                // swallowed here; the null model it leaves is handled just below.
                                e.printStackTrace();
                            }
                        }
                        if (model != null) {
                            onResult.invoke(model);
                        } else {
                            // For kinds 1, 2 and 4 the same outcome triggers no callback at all,
                            // so those callers receive neither callback for an empty or unparsable
                            // reply.
                            errorCallback.invoke(new Exception("Null"));
                        }
                    } catch (Exception e) {
                        // Also catches an exception thrown by onResult, so one call can first
                        // deliver a model and then report an error.
                        errorCallback.invoke(e);
                    }
                    return;
                }
            case 1:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // With Object as the payload type, Moshi yields generic maps, lists,
                            // strings, numbers as Double, or booleans, for the caller to pick
                            // apart.
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    ((Function1) onError).invoke(e);
                }
                return;
            case 2:
                // Parses the same way as kind 1; RoomClient.joinAsHost passes kind 2, while
                // emitJoinEvent passes kind 1.
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    ((Function1) onError).invoke(e);
                }
                return;
            case 4:
                // The live event's meeting invitations (RoomClient.listInvitations).
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, Types.newParameterizedType(List.class, SocketMeetingInvitationModel.class));
                            model = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    ((Function1) onError).invoke(e);
                }
                return;
            // Reached by kind 3 and by any other unlisted kind. Its catch casts $onError to
            // GameErrorHandler, which only the two-argument constructor stores.
            default:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, GameConfettiConfigModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    ((GameErrorHandler) onError).handleError(e);
                }
                return;
        }
    }

    /**
     * Builds the kind 3 listener: the handler goes into the untyped $onError slot and is used only
     * by the default branch of call.
     */
    public ErrorAwareListener(final GameErrorHandler handler, final Function1 onResult) {
        this.kind = 3;
        this.$onError = handler;
        this.$onResult = onResult;
    }
}
