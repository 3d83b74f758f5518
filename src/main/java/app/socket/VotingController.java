/*
 * Socket client that subscribes a callback to voting messages for one id on its socket.
 */
package app.socket;

import client.BaseSocketClient;

import io.socket.client.Socket;

import kotlin.jvm.functions.Function1;

public final class VotingController extends BaseSocketClient {
    public final void subscribeVoting(String id, Function1 callback) {
        Socket socketClient = (Socket) this.socket;
        if (socketClient != null) {
            GameMessageCallback messageCallback = new GameMessageCallback(callback, this);
            // The event name is what CodeMessageFormatter.concat3 builds from "voting:", the id
            // and ":msg". While socket is null, nothing is registered and the caller is not told.
            socketClient.on(androidx.camera.core.CodeMessageFormatter.concat3("voting:", id, ":msg"), messageCallback);
        }
    }
}
