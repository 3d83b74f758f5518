/*
 * Final BaseSocketClient subclass with no members; GameMessageCallback sends its type-0 failures
 * to its handleError.
 */
package app.socket;

import client.BaseSocketClient;

public final class GameErrorHandler extends BaseSocketClient {
}
