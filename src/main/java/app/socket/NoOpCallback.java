/*
 * Socket.IO listener whose call ignores every event and its arguments.
 */
package app.socket;

import io.socket.emitter.Emitter;

public final class NoOpCallback implements Emitter.Listener {
    @Override
    public final void call(Object[] args) {
    }
}
