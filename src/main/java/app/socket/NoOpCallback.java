package app.socket;

import emitter.AckCallback;

/**
 * Ack callback that ignores every argument, for cases where no response handling is needed.
 */
public final class NoOpCallback implements AckCallback {
    @Override
    public final void call(Object[] args) {
    }
}
