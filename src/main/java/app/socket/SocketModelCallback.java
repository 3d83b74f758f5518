/*
 * Socket.IO listener that turns one incoming event into a typed value and passes it to a Kotlin
 * callback. Most types parse the first argument with the shared Moshi instance and wrap the result
 * in a SocketResponseModel with code 0 and an empty message. Type 3 passes the bare model and type
 * 10 the raw arguments. Parse errors are printed and yield null data. Failures outside parsing,
 * including exceptions thrown by the callback, go to the RoomClient's handleError.
 */
package app.socket;

import kotlin.collections.ArraysKt;
import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.CcuModel;
import com.drasavio.socket.model.EventLayoutModel;
import com.drasavio.socket.model.LiveStatusModel;
import com.drasavio.socket.model.MessageBodyPinCommentModel;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.PublisherModel;
import com.drasavio.socket.model.SocketMeetingInvitationModel;
import com.drasavio.socket.model.SocketMeetingLockEventModel;
import com.drasavio.socket.model.SocketPKMessageModel;
import com.drasavio.socket.model.SocketResponseModel;

import com.squareup.moshi.Types;

import io.socket.emitter.Emitter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SocketModelCallback implements Emitter.Listener {
    /**
     * Values 0 to 10 have their own branches. Any other value, negative ones included, takes the
     * default branch and parses a SocketMeetingLockEventModel.
     */
    public final int type;
    public final Function1 callback;
    public final RoomClient handler;

    public SocketModelCallback(Function1 callback, RoomClient handler, int type) {
        this.type = type;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        SocketPKMessageModel socketPKMessageModel;
        SocketMeetingInvitationModel socketMeetingInvitationModel;
        List list;
        MessageBodyPinCommentModel messageBodyPinCommentModel;
        EventLayoutModel eventLayoutModel;
        LiveStatusModel liveStatusModel;
        MessageDetailModel messageDetailModel;
        CcuModel ccuModel;
        List list2;
        Object value;
        SocketMeetingLockEventModel socketMeetingLockEventModel;
        RoomClient handler = this.handler;
        Function1 callback = this.callback;
        // The type selects which payload model the first event argument is parsed into.
        switch (this.type) {
            // The types map to data as follows: 0 SocketPKMessageModel, 1
            // SocketMeetingInvitationModel, 2 and 8 a List of PublisherModel, 3 a bare
            // MessageBodyPinCommentModel, 4 EventLayoutModel, 5 LiveStatusModel, 6
            // MessageDetailModel rewritten as a join command, 7 CcuModel, 9 untyped Object, and 10
            // the raw arguments.
            case 0:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    // An empty args array throws here and goes to handleError, so the callback is
                    // not called.
                    String json = args[0].toString();
                    socketPKMessageModel = null;
                    if (json.length() != 0) {
                        try {
                            // A failed parse is printed and not rethrown, so the callback still
                            // runs, with null data.
                            socketPKMessageModel = (SocketPKMessageModel) socketMoshiHelper.getMoshiHelper().adapter(SocketPKMessageModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The wrapper's code 0 and empty message are set here, not read from the
                    // payload.
                    callback.invoke(new SocketResponseModel<>(0, "", socketPKMessageModel));
                    return;
                } catch (Exception e) {
                    // Every branch uses the RoomClient's handleError as its error path.
                    handler.handleError(e);
                    return;
                }
            case 1:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    socketMeetingInvitationModel = null;
                    if (json.length() != 0) {
                        try {
                            socketMeetingInvitationModel = (SocketMeetingInvitationModel) socketMoshiHelper.getMoshiHelper().adapter(SocketMeetingInvitationModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", socketMeetingInvitationModel));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 2:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    list = null;
                    if (json.length() != 0) {
                        try {
                            // Reads a JSON array into a List of PublisherModel, the same shape
                            // that type 8 parses.
                            list = (List) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(List.class, PublisherModel.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", list));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 3:
                try {
                    messageBodyPinCommentModel = null;
                    // getOrNull turns an empty args array or a null first argument into a null
                    // model instead of an exception, unlike the other parsing branches.
                    Object firstArg = ArraysKt.getOrNull(args, 0);
                    if (firstArg != null) {
                        SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                        String json = firstArg.toString();
                        if (json.length() != 0) {
                            try {
                                messageBodyPinCommentModel = (MessageBodyPinCommentModel) socketMoshiHelper.getMoshiHelper().adapter(MessageBodyPinCommentModel.class).fromJson(json);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The model, possibly null, is passed without a SocketResponseModel wrapper,
                    // so this callback must accept a MessageBodyPinCommentModel directly.
                    callback.invoke(messageBodyPinCommentModel);
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 4:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    eventLayoutModel = null;
                    if (json.length() != 0) {
                        try {
                            eventLayoutModel = (EventLayoutModel) socketMoshiHelper.getMoshiHelper().adapter(EventLayoutModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", eventLayoutModel));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 5:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    liveStatusModel = null;
                    if (json.length() != 0) {
                        try {
                            liveStatusModel = (LiveStatusModel) socketMoshiHelper.getMoshiHelper().adapter(LiveStatusModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", liveStatusModel));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 6:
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
                    // A parsed detail has its type and message overwritten with "cmd" and "/join"
                    // before delivery. A null model is passed through unchanged.
                    if (messageDetailModel != null) {
                        messageDetailModel.setType("cmd");
                        messageDetailModel.setMsg("/join");
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", messageDetailModel));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 7:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    ccuModel = null;
                    if (json.length() != 0) {
                        try {
                            ccuModel = (CcuModel) socketMoshiHelper.getMoshiHelper().adapter(CcuModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", ccuModel));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 8:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    list2 = null;
                    if (json.length() != 0) {
                        try {
                            list2 = (List) socketMoshiHelper.getMoshiHelper().adapter(Types.newParameterizedType(List.class, PublisherModel.class)).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", list2));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 9:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    value = null;
                    if (json.length() != 0) {
                        try {
                            // With Object as the target, Moshi builds maps, lists, strings,
                            // numbers, booleans or null from the JSON.
                            value = socketMoshiHelper.getMoshiHelper().adapter(Object.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", value));
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            case 10:
                try {
                    // Type 10 skips parsing and hands the whole argument array to the callback, so
                    // it also runs when there are no arguments.
                    callback.invoke(args);
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            default:
                try {
                    SocketMoshiHelper socketMoshiHelper = SocketMoshiHelper.INSTANCE;
                    String json = args[0].toString();
                    socketMeetingLockEventModel = null;
                    if (json.length() != 0) {
                        try {
                            socketMeetingLockEventModel = (SocketMeetingLockEventModel) socketMoshiHelper.getMoshiHelper().adapter(SocketMeetingLockEventModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(new SocketResponseModel<>(0, "", socketMeetingLockEventModel));
                    return;
                } catch (Exception e) {
                    // As in every branch, an exception thrown by the callback lands here too.
                    handler.handleError(e);
                    return;
                }
        }
    }
}
