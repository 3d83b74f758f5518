/*
 * Account calls against TeviApiService. Each method builds a token-carrying suspend lambda, runs
 * it through runApiCall from CoroutineBuilders and returns that call's result, which may be the
 * suspension marker rather than the response.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;
import kotlin.coroutines.Continuation;

import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;

public final class AccountTask extends CoroutineBuilders {

    public final TeviApiService api;

    // suspend
    public final Object login(String token, Continuation<? super BaseResponse<EventModel>> continuation) {
        // The lambda is built with a null continuation, and the caller's continuation goes to
        // runApiCall instead.
        return runApiCall(this, new FetchItemLambda(this, token, null), (Continuation) continuation);
    }

    // suspend
    public final Object logout(String token, Continuation<? super BaseResponse<PlaybackModel>> continuation) {
        return runApiCall(this, new FetchByKeyLambda2(this, token, null), (Continuation) continuation);
    }

    // suspend
    public final Object register(String token, Continuation<? super BaseResponse<PlaybackModel>> continuation) {
        return runApiCall(this, new FetchByTokenJob(this, token, null), (Continuation) continuation);
    }

    public AccountTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
