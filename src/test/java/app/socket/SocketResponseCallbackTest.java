/*
 * Wires a recording listener into a fresh BaseSocketClient and calls SocketResponseCallback.call
 * with a type code. Type 0 reaches onConnect and type 1 reaches onReconnect. With type 2, the
 * listener first hears an event. A 401 err_code in the JSON answer then adds a disconnect, and a
 * call with no arguments adds an error. A 500 err_code or text that is not JSON adds nothing
 * further.
 */
package app.socket;

import static org.junit.Assert.assertEquals;

import client.BaseSocketClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A socket's connect error (type 2): a 401 in the answer ends the session, anything else connects again. */
public class SocketResponseCallbackTest {

    /**
     * Each callback appends its own name, so a test checks both which callbacks ran and in what
     * order.
     */
    private static final class Heard implements SocketEventListener {
        final List<String> calls = new ArrayList<>();
        @Override public void onError(Exception exc) { calls.add("error"); }
        @Override public void onConnect() { calls.add("connect"); }
        @Override public void onDisconnect() { calls.add("disconnect"); }
        @Override public void onEvent(Object[] args) { calls.add("event"); }
        @Override public void onReconnect() { calls.add("reconnect"); }
    }

    private static List<String> connectError(Object... args) {
        BaseSocketClient client = new BaseSocketClient();
        Heard heard = new Heard();
        client.listener = heard;
        // Type 2 is the connect-error path this file tests.
        new SocketResponseCallback(client, 2).call(args);
        return heard.calls;
    }

    @Test
    public void unauthorisedAnswerDisconnects() {
        assertEquals(List.of("event", "disconnect"), connectError("{\"data\":{\"err_code\":401,\"message\":\"expired\"}}"));
    }

    @Test
    public void otherErrorDoesNotDisconnect() {
        // with no socket left there is nothing to connect again
        assertEquals(List.of("event"), connectError("{\"data\":{\"err_code\":500,\"message\":\"busy\"}}"));
        // Text that cannot be parsed is handled like a non-401 answer.
        assertEquals(List.of("event"), connectError("not json"));
    }

    @Test
    public void errorWithoutAnswerGoesToTheListener() {
        assertEquals(List.of("event", "error"), connectError());
    }

    @Test
    public void connectAndReconnectReachTheListener() {
        BaseSocketClient client = new BaseSocketClient();
        Heard heard = new Heard();
        client.listener = heard;
        // Types 0 and 1 are called with empty argument arrays, and each adds exactly one entry.
        new SocketResponseCallback(client, 0).call(new Object[0]);
        new SocketResponseCallback(client, 1).call(new Object[0]);
        assertEquals(List.of("connect", "reconnect"), heard.calls);
    }
}
