/*
 * Emitter listener that hands the first event argument to a Function1, decoded or raw depending on
 * the type given at construction. Types 0 and 2 decode with Moshi into ContestListenerSocketModel
 * and MiniGameBannerResultModel, any value other than 0 to 3 decodes into MiniGameResultModel, and
 * types 1 and 3 pass the argument's toString text untouched. Parse failures are only printed,
 * while other exceptions, including those thrown by the callback, are printed and sent to the
 * ContestErrorHandler.
 */
package app.socket;

import io.socket.emitter.Emitter;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.ContestListenerSocketModel;
import com.drasavio.socket.model.MiniGameBannerResultModel;
import com.drasavio.socket.model.MiniGameResultModel;

import kotlin.jvm.functions.Function1;

public final class ModelEventCallback implements Emitter.Listener {
    // Selects which payload this callback decodes
    public final int type;
    /**
     * Receives a possibly null model for the decoding types, or a String for types 1 and 3.
     */
    public final Function1 callback;
    public final ContestErrorHandler errorHandler;

    public ModelEventCallback(Function1 callback, ContestErrorHandler errorHandler, int type) {
        this.type = type;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.type) {
            case 0:
                try {
                    // toString on a null first argument throws NullPointerException, which the
                    // outer catch hands to handleError.
                    String json = args[0].toString();
                    Object model = null;
                    if (json.length() != 0) {
                        try {
                            model = SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(ContestListenerSocketModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Casting null succeeds, so an empty or malformed payload reaches the callback
                    // as null.
                    callback.invoke((ContestListenerSocketModel) model);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
            case 1:
                try {
                    // Skips Moshi entirely; an empty payload is forwarded as "" rather than null.
                    callback.invoke(args[0].toString());
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            case 2:
                try {
                    String json = args[0].toString();
                    Object model = null;
                    if (json.length() != 0) {
                        try {
                            model = SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(MiniGameBannerResultModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke((MiniGameBannerResultModel) model);
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Type 3 repeats type 1 exactly.
            case 3:
                try {
                    callback.invoke(args[0].toString());
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    e.printStackTrace();
                    return;
                }
            // Any other value, negatives included, decodes as MiniGameResultModel.
            default:
                try {
                    String json = args[0].toString();
                    Object model = null;
                    if (json.length() != 0) {
                        try {
                            model = SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(MiniGameResultModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    callback.invoke((MiniGameResultModel) model);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
        }

    }
}
