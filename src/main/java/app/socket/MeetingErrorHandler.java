/*
 * Final BaseSocketClient subclass with no members; MeetingResponseCallback reports failures to its
 * handleError.
 */
package app.socket;

import client.BaseSocketClient;

public final class MeetingErrorHandler extends BaseSocketClient {
}
