package app.actions

import app.core2.CoroutineBuilders
import app.remote.calls.EventApi
import app.remote.calls.MessageOps
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.SubPackageNewModel

// The requests of the main view model's config repository (an EventApi), made through its API.

/** The subscription package [id] of the channel [channelSlug]. */
suspend fun MessageOps.pairCall(id: String, channelSlug: String): BaseResponse<SubPackageNewModel> =
    CoroutineBuilders.callApi(this) { (this as EventApi).api.getSubscriptionPackage(id, channelSlug) }
