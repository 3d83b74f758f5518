package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;
import kotlin.coroutines.Continuation;

/**
 * Message calls, each run through the shared API-call wrapper.
 */
public final class EventApi extends CoroutineBuilders implements MessageOps {

    public final TeviApiService api;

    // suspend
    public final Object sendMessage(String eventId, String confirmCode, Continuation $completion) {
        return runApiCall(this, new EventLogJob(confirmCode, eventId, this, null), $completion);
    }

    // suspend
    public final Object deleteMessage(String messageId, Continuation $completion) {
        return runApiCall(this, new VersionedCallLambda(messageId, this, null), $completion);
    }

    // suspend
    public final Object fetchMessages(int fromId, int toId, Continuation $completion) {
        // fromId and toId are passed to the request unchanged; their order and range are not
        // checked here.
        return runApiCall(this, new RangeFetchCall(this, fromId, toId, null), $completion);
    }

    public EventApi(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }

}
