/*
 * Emitter listener that decodes the first event argument with Moshi and hands the model to a
 * Function1, with the type field, fixed by whichever constructor ran, choosing the model. Type 0
 * decodes SocketGameMessageModel and drops a null result; any other value decodes
 * VotingListenerSocketModel and forwards even null. Parse errors are only printed, while other
 * exceptions, such as a null first argument or a throwing callback, go to the stored
 * BaseSocketClient's handleError.
 */
package app.socket;

import io.socket.emitter.Emitter;
import client.BaseSocketClient;
import game.confetti.GameConfettiSocketHandler;

import com.drasavio.socket.SocketMoshiHelper;
import com.drasavio.socket.model.SocketGameMessageModel;
import com.drasavio.socket.model.VotingListenerSocketModel;

import kotlin.jvm.functions.Function1;

public final class GameMessageCallback implements Emitter.Listener {
    // Selects which payload this callback decodes
    public final int type;
    public final Function1 callback;
    /**
     * Typed as BaseSocketClient so both GameErrorHandler and VotingController fit; only
     * handleError is used on it.
     */
    public final BaseSocketClient errorHandler;

    public GameMessageCallback(GameErrorHandler gameErrorHandler, GameConfettiSocketHandler gameConfettiSocketHandler) {
        this.type = 0;
        this.errorHandler = gameErrorHandler;
        this.callback = gameConfettiSocketHandler;
    }

    /**
     * Sets type 1, which the switch handles in its default branch.
     */
    public GameMessageCallback(Function1 callback, VotingController votingController) {
        this.type = 1;
        this.callback = callback;
        this.errorHandler = votingController;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.type) {
            case 0:
                try {
                    String json = args[0].toString();
                    Object parsed = null;
                    // Empty text skips Moshi, leaving parsed null, which the check below then
                    // silently drops.
                    if (json.length() != 0) {
                        try {
                            parsed = SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(SocketGameMessageModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    SocketGameMessageModel socketGameMessageModel = (SocketGameMessageModel) parsed;
                    if (socketGameMessageModel != null) {
                        callback.invoke(socketGameMessageModel);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    this.errorHandler.handleError(e);
                    return;
                }
            default:
                try {
                    String json = args[0].toString();
                    Object parsed = null;
                    if (json.length() != 0) {
                        try {
                            parsed = SocketMoshiHelper.INSTANCE.getMoshiHelper().adapter(VotingListenerSocketModel.class).fromJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Unlike type 0, null from an empty or malformed payload still reaches the
                    // callback.
                    callback.invoke((VotingListenerSocketModel) parsed);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.errorHandler.handleError(e);
                    return;
                }
        }
    }
}
