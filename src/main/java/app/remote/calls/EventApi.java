/*
 * Subscription and membership calls over TeviApiService that back the MessageOps and
 * MembershipCalls interfaces. Every method hands one suspend block to runApiCall together with the
 * caller's continuation.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class EventApi extends CoroutineBuilders implements MessageOps, MembershipCalls {

    public final TeviApiService api;

    // suspend
    public final Object sendMessage(String eventId, String confirmCode, Continuation $completion) {
        // EventLogJob takes the code before the id, the reverse of this method's parameter order.
        return runApiCall(this, new EventLogJob(confirmCode, eventId, this, null), $completion);
    }

    // suspend
    public final Object deleteMessage(String messageId, Continuation $completion) {
        return runApiCall(this, new VersionedCallLambda(messageId, this, null), $completion);
    }

    // suspend
    public final Object fetchMessages(int fromId, int toId, Continuation $completion) {
        return runApiCall(this, new RangeFetchCall(this, fromId, toId, null), $completion);
    }

    // suspend
    @Override
    public final Object searchWithLimit(int page, String status, String statusSecond, String user, Continuation $completion) {
        // The lambda takes the continuation that runApiCall passes in and forwards it to
        // SearchWithLimitKt along with the four filters.
        return runApiCall(this, (Function1<Continuation<Object>, Object>) c -> SearchWithLimitKt.searchWithLimit(this, page, status, statusSecond, user, c), $completion);
    }

    // suspend
    @Override
    public final Object fetch(int page, Continuation $completion) {
        // Reuses RangeFetchCall from fetchMessages, with the page as the first bound and
        // getPageSize() as the second. If getPageSize() returned 20, page 3 would go out as (3,
        // 20).
        return runApiCall(this, new RangeFetchCall(this, page, getPageSize(), null), $completion);
    }

    // suspend
    @Override
    public final Object fetchEvents(Continuation $completion) {
        // Passes the continuation it is given straight to getSubscriptionMetadata, with no
        // separate lambda class.
        return runApiCall(this, (Function1<Continuation<Object>, Object>) c -> api.getSubscriptionMetadata(c), $completion);
    }

    public EventApi(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }

}
