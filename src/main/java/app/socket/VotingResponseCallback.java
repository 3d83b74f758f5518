/*
 * Socket.IO acknowledgement for voting requests: it decodes the first reply argument with Moshi
 * into a SocketResponseModel whose type argument depends on type, then passes the result to a
 * Function1. Except in type 6, an empty reply or one Moshi cannot parse reaches the callback as
 * null, so every callback wired here must accept null. Moshi errors are printed and swallowed.
 * Exceptions outside the parse, such as an empty argument array or one thrown by the callback, are
 * both printed and handed to the VotingController's handleError.
 */
package app.socket;

import io.socket.client.Ack;
import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.Types;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketResponseModel;
import com.drasavio.socket.model.VotingCreateResponseModel;
import com.drasavio.socket.model.VotingPrizeModel;
import com.drasavio.socket.model.VotingStatsModel;
import com.drasavio.socket.model.VotingVotesModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Decodes voting responses by type. The payload is VotingCreateResponseModel for 1 and 2,
 * VotingStatsModel for 5 and 11, a VotingVotesModel list for 6, a VotingPrizeModel list for 9, a
 * VotingStatsModel list for 13, and Object for every other value.
 */
public final class VotingResponseCallback implements Ack {
    // Selects which payload this listener decodes
    public final int type;
    /**
     * Invoked once per call in every branch that gets past reading args[0]; if it throws, the
     * exception is printed and reported through handleError like any other failure.
     */
    public final Function1 callback;
    /**
     * The controller doubles as the error sink; it sees only failures outside the Moshi parse,
     * never malformed JSON.
     */
    public final VotingController errorHandler;

    /**
     * type is not validated: 12, negatives and anything above 13 fall through to the default
     * branch and decode like type 0.
     */
    public VotingResponseCallback(Function1 callback, VotingController votingController, int type) {
        this.type = type;
        this.callback = callback;
        this.errorHandler = votingController;
    }

    @Override
    public final void call(Object... args) {
        // Declared once for every branch; this null start value is what the callback receives
        // whenever decoding is skipped or fails.
        SocketResponseModel socketResponseModel = null;
        switch (this.type) {
            case 0:
                try {
                    // String.valueOf turns a null first argument into the text "null" rather than
                    // throwing; only an empty args array throws here, and that reaches
                    // handleError.
                    String json = String.valueOf(args[0]);
                    // Example: args = {""} bypasses Moshi, so the callback is invoked with null.
                    if (json.length() != 0) {
                        try {
                            // With Object as the type argument, Moshi leaves the payload as
                            // generic maps, lists, strings, numbers or booleans, so callers must
                            // cast it themselves.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            // Malformed JSON is printed and swallowed here, so the controller is
                            // never told about it.
                            e.printStackTrace();
                        }
                    }
                    // No null check here: the callback gets exactly what Moshi returned, or null
                    // when decoding was skipped.
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Some branches print before calling handleError and others after; both steps
                    // always run, so the order does not change the outcome.
                    this.errorHandler.handleError(e);
                    return;
                }
            // Types 1 and 2 run identical code; editing one leaves the other unchanged.
            case 1:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // Builds SocketResponseModel<VotingCreateResponseModel> so Moshi maps
                            // the payload into that class; the raw Function1 still receives it as
                            // an Object.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, VotingCreateResponseModel.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Type 2 decodes the same way as type 1, so both callers receive a
            // VotingCreateResponseModel payload.
            case 2:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, VotingCreateResponseModel.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Types 3, 4, 7, 8 and 10 repeat the type 0 decoding line for line, as does the
            // default branch.
            case 3:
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
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
            case 4:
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
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Types 5 and 11 both decode a single VotingStatsModel payload with identical code.
            case 5:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // SocketResponseModel<VotingStatsModel> expects one stats object,
                            // unlike type 13, which expects a list of them.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, VotingStatsModel.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
            // Example: args = {""} skips Moshi here too, yet the callback still receives a model
            // whose payload is an empty list.
            case 6:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // The nested call yields SocketResponseModel<List<VotingVotesModel>>,
                            // so a JSON array payload becomes a List of that class.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class,
                                    Types.newParameterizedType(List.class, VotingVotesModel.class));
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            // A failure here leaves the model null, and the fallback below then
                            // replaces it.
                            e.printStackTrace();
                        }
                    }
                    // Falls back to an empty vote list when nothing could be parsed
                    if (socketResponseModel == null) {
                        // This is the only branch that substitutes a value. The callback gets a
                        // model whose data is EmptyList instead of null, and the default
                        // errCode 0 and message "".
                        socketResponseModel = new SocketResponseModel(0, "", EmptyList.INSTANCE);
                    }
                    // Only a null model is replaced; a reply that parses but carries a null
                    // payload is passed on unchanged.
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Types 7 and 8 name no model class; their payload stays generic, as in type 0.
            case 7:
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
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            case 8:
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
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Types 9 and 13 share one body and differ only in the list element class picked by
            // the ternary below.
            case 9:
            // Placing 13 here, out of numeric order, lets it fall through into the type 9 body.
            case 13:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // The payload is a List of VotingPrizeModel (type 13: of VotingStatsModel, a
                            // vote's answers with their counts). A null model is still forwarded as-is.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class,
                                    Types.newParameterizedType(List.class, this.type == 9 ? VotingPrizeModel.class : VotingStatsModel.class));
                            // Example: type 13 with a JSON array payload decodes into
                            // SocketResponseModel<List<VotingStatsModel>>, while type 9 gets
                            // List<VotingPrizeModel>.
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            case 10:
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
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
            // Type 11 is a copy of type 5, down to the print-before-handleError order in its
            // catch.
            case 11:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, VotingStatsModel.class);
                            socketResponseModel = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
            // Reached by 12, which has no case of its own, and by any value below 0 or above 13;
            // all of these decode like type 0.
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
                    // Like most branches, forwards null unchanged when the reply was empty or
                    // malformed.
                    callback.invoke(socketResponseModel);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
        }
    }
}
