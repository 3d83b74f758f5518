/*
 * Declares a final BaseSocketClient subclass that adds no members or overrides.
 */
package app.socket;

import client.BaseSocketClient;

public final class ChatErrorHandler extends BaseSocketClient {
}
