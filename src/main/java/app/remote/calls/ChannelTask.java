package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;
import kotlin.coroutines.Continuation;
import com.drasavio.android.model.ChannelInformModel;
import com.drasavio.android.base.BaseResponse;

import com.drasavio.android.data.remote.body.CreateMyChannelBody;
import com.drasavio.android.data.remote.body.UpdateMyChannelBody;
import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.model.EventModel;
import app.prefs.SharedPrefsStore;
import java.util.ArrayList;
import java.util.List;

/**
 * Channel calls run through the shared API-call wrapper.
 */
public final class ChannelTask extends CoroutineBuilders {

    public final TeviApiService api;


    // suspend
    public final Object followChannel(String status, Continuation<? super BaseResponse<ChannelInformModel>> continuation) {
        return runApiCall(this, new DonationFetchCall(status, this, null), (Continuation) continuation);
    }

    // suspend
    /** Creates the user's own channel (the onboarding step) from the body as given. */
    public final Object createChannel(CreateMyChannelBody body, Continuation<? super BaseResponse<ChannelInformModel>> continuation) {
        return runApiCall(this, new CreateChannelCall(this, body), (Continuation) continuation);
    }

    // suspend
    public final Object updateChannel(UpdateMyChannelBody request, Continuation continuation) {
        // The request body is passed to the lambda as given.
        return runApiCall(this, new UpdateMyChannelCoroutine(this, request, null), continuation);
    }


    // suspend
    public final Object unfollowChannel(String status, Continuation continuation) {
        return runApiCall(this, new FetchByNameAction(this, status, null), continuation);
    }

    // suspend
    /** Follows every channel of the list in one request (the share group's add-follow confirm). */
    public final Object followChannels(List<String> channelIds, Continuation continuation) {
        return runApiCall(this, new UpdateFollowersCall(this, new ArrayList<>(channelIds)), continuation);
    }

    // suspend
    /** The published and live events of the user's own channel, newest first. */
    public final Object fetchLiveRooms(Continuation<? super BaseResponse<BaseListDataResponse<EventModel>>> continuation) {
        return runApiCall(this, new PublishedLiveListFetch(SharedPrefsStore.getChannelSlug(), this), (Continuation) continuation);
    }

    public ChannelTask(TeviApiService teviApiService) {
        super(10);
        this.api = teviApiService;
    }
}
