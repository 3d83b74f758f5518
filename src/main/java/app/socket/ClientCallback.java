/*
 * Relays a socket event's first argument to a Kotlin callback. Kind 1 parses the argument as a
 * JSON object and passes on only the string form of its "amount" field. Every other kind passes
 * the argument unchanged. Any exception in that work, including one thrown by the callback itself,
 * is caught, printed and handed to the owning ChannelHost's listener when one is set, instead of
 * propagating out of call.
 */
package app.socket;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import io.socket.emitter.Emitter;

public final class ClientCallback implements Emitter.Listener {
    /**
     * Chooses the branch in call; values other than 0, 1 and 2 take the default branch, which
     * behaves exactly like kinds 0 and 2.
     */
    public final int kind;
    public final Function1 $onResult;
    /**
     * Read only inside a catch block, for its listener field; the listener is looked up at that
     * moment, so one set or cleared after construction is the one used.
     */
    public final ChannelHost $client;

    public ClientCallback(final Function1 $onResult, final ChannelHost $client, final int i) {
        this.kind = i;
        this.$onResult = $onResult;
        this.$client = $client;
    }

    @Override
    public final void call(final Object[] args) {
        // An event delivered with no arguments makes args[0] throw ArrayIndexOutOfBoundsException
        // inside the try, so it is reported through the listener like any other failure.
        switch (this.kind) {
            case 0:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // With no listener set, the failure is only printed.
                        SocketEventListener eventListener = $client.listener;
                        if (eventListener != null) {
                            eventListener.onError(e);
                        }
                    }
                    return;
                }
            case 1:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        // Example: a payload {"amount": 25} gives the callback the string "25". A
                        // payload without "amount" makes get throw a JSONException, and text that
                        // is not a JSON object fails in the constructor; both are reported and the
                        // callback is not called.
                        onResult.invoke(new JSONObject(args[0].toString()).get("amount").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        SocketEventListener eventListener = $client.listener;
                        if (eventListener != null) {
                            eventListener.onError(e);
                        }
                    }
                    return;
                }
            case 2:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SocketEventListener eventListener = $client.listener;
                        if (eventListener != null) {
                            eventListener.onError(e);
                        }
                    }
                    return;
                }
            default:
                {
                    Function1 onResult = this.$onResult;
                    try {
                        onResult.invoke(args[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SocketEventListener eventListener = $client.listener;
                        if (eventListener != null) {
                            eventListener.onError(e);
                        }
                    }
                    return;
                }
        }
    }
}
