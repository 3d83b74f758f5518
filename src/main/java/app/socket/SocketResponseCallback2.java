/*
 * Socket.IO acknowledgement that forwards the server's reply to a Function1 and uses
 * ContestErrorHandler for failures. Types 1, 4 and 5 pass the whole argument array untouched.
 * Every other type decodes the first argument into SocketResponseModel<Object>, so branches 0, 2,
 * 3 and the default behave identically. The decoded model reaches the callback even when it is
 * null, which happens for an empty reply or for text Moshi rejects. Exceptions outside the parse,
 * such as an empty argument array in a decoding branch or a throwing callback, go to handleError
 * and are then printed.
 */
package app.socket;

import io.socket.client.Ack;
import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.Types;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketResponseModel;

import kotlin.jvm.functions.Function1;

public final class SocketResponseCallback2 implements Ack {

    // Selects which payload this listener decodes
    public final int type;
    /**
     * Receives either a possibly null SocketResponseModel or the raw Object[], depending on type.
     */
    public final Function1 callback;
    public final ContestErrorHandler errorHandler;

    public SocketResponseCallback2(Function1 callback, ContestErrorHandler errorHandler, int type) {
        this.type = type;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void call(Object... args) {
        // Stays null when the reply is empty or fails to parse, and is forwarded regardless.
        SocketResponseModel model = null;
        switch (this.type) {
            case 0:
                try {
                    // A null first argument becomes the text "null" rather than throwing; an empty
                    // args array throws and goes to handleError.
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            // The Object type argument leaves the payload as Moshi's generic maps
                            // and lists, not a model class.
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            // Printed only; handleError never hears about malformed replies.
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(model);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    // Passes the varargs array itself, so the callback sees every argument and an
                    // empty array causes no error.
                    callback.invoke(args);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Types 2, 3 and the default repeat type 0 line for line.
            case 2:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(model);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            case 3:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(model);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Types 4 and 5 repeat type 1.
            case 4:
                try {
                    callback.invoke(args);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            case 5:
                try {
                    callback.invoke(args);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Covers every type other than 0 to 5, negatives included.
            default:
                try {
                    String json = String.valueOf(args[0]);
                    if (json.length() != 0) {
                        try {
                            ParameterizedType responseType = Types.newParameterizedType(SocketResponseModel.class, Object.class);
                            model = (SocketResponseModel) SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(responseType).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke(model);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
        }
    }
}
