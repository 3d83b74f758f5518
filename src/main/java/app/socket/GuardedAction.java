/*
 * Socket.IO listener that runs a stored Kotlin action whenever its event fires and ignores the
 * event arguments. Any exception the action throws is routed to the RoomClient's handleError.
 */
package app.socket;

import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function0;

public final class GuardedAction implements Emitter.Listener {
    public final int type;
    public final Function0 action;
    public final RoomClient handler;

    public GuardedAction(Function0 action, RoomClient handler, int type) {
        this.type = type;
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        Function0 action = this.action;
        RoomClient handler = this.handler;
        // All four branches run the same invoke-and-catch, so type does not change behaviour.
        switch (this.type) {
            case 0: {
                try {
                    action.invoke();
                    return;
                } catch (Exception e) {
                    // Catching here keeps the exception from leaving call and reaching whatever
                    // emitted the event.
                    handler.handleError(e);
                    return;
                }
            }
            case 1: {
                try {
                    action.invoke();
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            }
            case 2: {
                try {
                    action.invoke();
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            }
            default: {
                try {
                    action.invoke();
                    return;
                } catch (Exception e) {
                    handler.handleError(e);
                    return;
                }
            }
        }
    }
}
