/*
 * Single call that wraps FetchProfileLambda in runApiCall. Its result is typed as a paged list
 * response of GamifyViewerCampaignModel, or it is the suspension marker while the request is
 * pending.
 */
package app.remote.calls;

import app.core2.CoroutineBuilders;

import app.billing.api.TeviApiService;
import kotlin.coroutines.Continuation;
import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.GamifyViewerCampaignModel;

public final class ProfileFetcher extends CoroutineBuilders {

    public final TeviApiService api;

    public ProfileFetcher(TeviApiService api) {
        super(10);
        this.api = api;
    }

    //suspend
    public final Object fetchProfile(Continuation<? super BaseResponse<BaseListDataResponse<GamifyViewerCampaignModel>>> continuation) {
        return runApiCall(this, new FetchProfileLambda(this, null), (Continuation) continuation);
    }
}
