/*
 * Final BaseSocketClient subclass with no members; ModelEventCallback and SocketResponseCallback2
 * send failures to its handleError.
 */
package app.socket;

import client.BaseSocketClient;

public final class ContestErrorHandler extends BaseSocketClient {
}
