/*
 * Acknowledgement that accepts a server reply and ignores it: kind 0 calls an empty handler and
 * every other kind returns at once, so call has no effect for any arguments.
 */
package app.socket;

import io.socket.client.Ack;

public final class NoOpSocketListener implements Ack {
    public final int kind;

    public NoOpSocketListener(final int i) {
        this.kind = i;
    }

    private final void handleFirst(final Object... args) {
    }

    private final void handleSecond(final Object... args) {
    }

    @Override
    public final void call(final Object... args) {
        switch (this.kind) {
            default:
                return;
            case 0:
                handleFirst(args);
                return;
        }
    }
}
