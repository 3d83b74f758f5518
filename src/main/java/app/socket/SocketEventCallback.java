/*
 * Acknowledgement handler for RoomClient commands that parses the server's reply into a
 * SocketResponseModel, whose payload type depends on kind, and passes the model to a Kotlin
 * callback. Most branches stringify the first argument, skip parsing for empty text, and run the
 * text through the shared Moshi helper. A parse failure is printed and leaves the model null,
 * which every parsing kind except 7 treats as no reply. Kind 4 skips parsing and forwards the raw
 * argument array. Any other exception, including one thrown by the callback, goes to the client's
 * handleError.
 */
package app.socket;

import app.space.LiveEventHandler;

import com.squareup.moshi.Types;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.CohostPlaybackModel;
import com.drasavio.socket.model.LiveStatusModel;
import com.drasavio.socket.model.MessageBodyPinCommentModel;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.PublisherModel;
import com.drasavio.socket.model.SocketInviteAcceptModel;
import com.drasavio.socket.model.SocketResponseModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import client.BaseSocketClient;
import io.socket.client.Ack;
import java.lang.reflect.ParameterizedType;

public final class SocketEventCallback implements Ack {
    // Selects which payload model the event response is parsed into.
    public final int kind;
    /**
     * Receives the parsed model, or the raw args array for kind 4. The two-argument constructor
     * stores a LiveEventHandler here, which therefore has to be a Function1.
     */
    public final Function1 $onResult;
    /**
     * Used only to report exceptions through handleError; parse failures never reach it, because
     * they are caught and printed inside each branch.
     */
    public final RoomClient $client;

    public SocketEventCallback(final Function1 $onResult, final RoomClient $client, final int i) {
        this.kind = i;
        this.$onResult = $onResult;
        this.$client = $client;
    }

    @Override
    public final void call(final Object... args) {
        // Declared once for all branches and assigned only by a successful parse, so a null at
        // each check means empty text or a failed parse.
        SocketResponseModel model = null;
        // Held as BaseSocketClient, because handleError is the only call made on it and it is
        // reached through that type.
        BaseSocketClient client = this.$client;
        Function1 onResult = this.$onResult;
        switch (this.kind) {
            // Kinds 0 to 3 are identical and parse the payload as a plain Object;
            // RoomClient.changeLayout uses kind 0.
            case 0:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    // With no arguments, args[0] throws ArrayIndexOutOfBoundsException here,
                    // outside the inner try, so it reaches handleError instead of being only
                    // printed.
                    String json = String.valueOf(args[0]);
                    // Example: an empty string skips parsing, the model stays null, and the
                    // callback below is never invoked, so that reply produces neither a result nor
                    // an error.
                    if (json.length() != 0) {
                        try {
                            // The Object type argument leaves the payload untyped: Moshi fills it
                            // with maps, lists, strings, booleans or numbers read as Double.
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            // Malformed JSON, or JSON that does not fit SocketResponseModel, is
                            // swallowed here; only the outer catch reports to the client.
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        // An exception thrown by the callback is caught by the outer try and sent
                        // to handleError, even though the model was already delivered.
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            case 1:
                // Same steps and payload type as kind 0.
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
                    client.handleError(e);
                }
                return;
            case 2:
                // Same steps and payload type as kind 0.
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
                    client.handleError(e);
                }
                return;
            case 3:
                // Same steps and payload type as kind 0.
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
                    client.handleError(e);
                }
                return;
            // Kind 4 forwards the whole args array, not args[0], and does no parsing, so its
            // callback must accept Object[] and sees every acknowledgement argument.
            case 4:
                try {
                    // No index is read, so an acknowledgement with no arguments still reaches the
                    // callback as a zero-length array instead of failing.
                    onResult.invoke(args);
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kind 5 reads the payload as a single CohostPlaybackModel.
            case 5:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, CohostPlaybackModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kind 6 is the kind fixed by the two-argument constructor. Its payload is a
            // LiveStatusModel, delivered to the LiveEventHandler stored as the callback.
            case 6:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, LiveStatusModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kind 7 reads the payload as a MessageBodyPinCommentModel.
            case 7:
                // Its callback has to handle a null argument, which stands for an empty or
                // unreadable reply.
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, MessageBodyPinCommentModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Delivered even when parsing produced no model.
                    onResult.invoke(model);
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kinds 8 and 9 parse exactly as kind 0 does, with an untyped payload and no callback
            // for a null model.
            case 8:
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
                    client.handleError(e);
                }
                return;
            case 9:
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
                    client.handleError(e);
                }
                return;
            // Kind 10 reads the payload as a single SocketInviteAcceptModel.
            case 10:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, SocketInviteAcceptModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kind 11 reads a list payload, one PublisherModel per array element.
            case 11:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            Class<List> listClass = List.class;
                            // Nesting the parameterized types gives
                            // SocketResponseModel<List<PublisherModel>>, so Moshi builds
                            // PublisherModel objects for each element rather than generic maps.
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, Types.newParameterizedType(listClass, PublisherModel.class));
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kind 12 is another untyped Object payload, parsed like kind 0.
            case 12:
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
                    client.handleError(e);
                }
                return;
            // Kinds 13 and 14 both read a single MessageDetailModel; RoomClient.postMessage uses
            // kind 14 for the acknowledgement of a posted message.
            case 13:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, MessageDetailModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            case 14:
                try {
                    SocketMoshiHelper helper = SocketMoshiHelper.INSTANCE;
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType type = Types.newParameterizedType(SocketResponseModel.class, MessageDetailModel.class);
                            model = (SocketResponseModel) helper.getMoshiHelper().adapter(type).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (model != null) {
                        onResult.invoke(model);
                    }
                } catch (Exception e) {
                    client.handleError(e);
                }
                return;
            // Kinds 15 to 18 parse an untyped payload as kind 0 does. RoomClient uses 17 for
            // takePublisherOffStage and requestLink, and 18 for takePublishersOffStage.
            case 15:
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
                    client.handleError(e);
                }
                return;
            case 16:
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
                    client.handleError(e);
                }
                return;
            case 17:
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
                    client.handleError(e);
                }
                return;
            case 18:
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
                    // Failures go to the owning client's handler, not to the caller, whose
                    // callback is simply not called when the reply cannot be handled.
                    client.handleError(e);
                }
                return;
            // Every kind from 0 to 18 has its own case, so only a negative kind or one above 18
            // lands here. Such a kind still parses like kind 0 and delivers an untyped model.
            default:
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
                    client.handleError(e);
                }
                return;
        }
    }

    /**
     * Shortcut for the LiveStatusModel handler: kind is fixed at 6, and the LiveEventHandler is
     * stored as the Function1 callback.
     */
    public SocketEventCallback(final RoomClient client, final LiveEventHandler onResult) {
        this.kind = 6;
        this.$client = client;
        this.$onResult = onResult;
    }
}
