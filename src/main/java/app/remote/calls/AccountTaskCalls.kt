package app.remote.calls

import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.GeneratedCoverModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.base.BaseResponse
import retrofit2.Response

// Event, live and report requests under the names their view models call; each returns the
// envelope of its endpoint.

/** The event with the given code. */
suspend fun AccountTask.getEvent(eventCode: String) = api.getPublicEvent(eventCode).bodyOrThrow()

/** The user's last event (FetchAllCall's request). */
suspend fun AccountTask.getLiveEvent() = api.getLastEvent().bodyOrThrow()

/** Creates an event from [body] (the request of createLive in CreateLive.kt). */
suspend fun AccountTask.createEvent(body: CreateLiveBody) = api.createEvent(body).bodyOrThrow()

/** Creates an event from [body]. */
suspend fun AccountTask.createLive(body: CreateLiveBody) = createEvent(body)

/** Saves [body] over the event with the given code (CreateLiveCall's request). */
suspend fun AccountTask.saveContest(eventCode: String, body: CreateLiveBody) = api.updateEvent(eventCode, body).bodyOrThrow()

/** Starts the event live (FetchItemSuspend's request). */
suspend fun AccountTask.fetchItem(eventCode: String) = api.startEventLive(eventCode).bodyOrThrow()

/** The ingest playback of the event (FetchByKeyCall's request). */
suspend fun AccountTask.fetchByKey(eventCode: String) = api.getLiveInputPlayback(eventCode).bodyOrThrow()

/** The preview playback of a streaming event (the request of register). */
suspend fun AccountTask.fetchLivePreview(previewKey: String) = api.getStreamingPreview(previewKey).bodyOrThrow()

/** The count of new members the event brought (FetchByIdLambda's request). */
suspend fun AccountTask.byId(eventCode: String) = api.getEventTotalNewMembers(eventCode).bodyOrThrow()

/** A generated live cover for the channel's name and avatar (LiveRoomUpdateCall's request). */
@Suppress("UNCHECKED_CAST")
suspend fun AccountTask.generateCover(spaceName: String, profileUrl: String, liveTitle: String, backgroundUrl: String) =
    (liveRoomUpdateCall(liveTitle, backgroundUrl, spaceName, profileUrl, this) as Response<BaseResponse<GeneratedCoverModel>>).bodyOrThrow()

/** The event's performance summary. */
suspend fun KeywordTask.performanceHistory(eventCode: String) = api.getEventPerformanceSummary(eventCode).bodyOrThrow()

/** The event's analytics summary. */
suspend fun StoryTask.getEvent(eventCode: String) = api.getEventSummary(eventCode).bodyOrThrow()

/** The bonus transactions of the given bill ids, comma separated (GetSpaceInfo's request). */
suspend fun PurchaseManager.getBonusList(billIds: String) = api.getBonusTransactions(billIds).bodyOrThrow()

/** The first page of the user's memberships matching [query]; the list of the page. */
suspend fun PurchaseManager.getSubMembers(query: String): BaseResponse<List<SubMemberNewModel>> {
    val response = api.getMySubscriptions(1, pageSize, "", null, query).bodyOrThrow()
    return BaseResponse(response.status, response.success, response.message, response.code, response.data?.results)
}

/** Turns the membership's auto-renewal off when it is on (cancel), else on again (undo cancel). */
suspend fun PurchaseManager.switchAutoRenwal(parentSubId: String): BaseResponse<SubMemberNewModel> {
    val member = api.getMemberSubscription(parentSubId).bodyOrThrow().data
    return if (member?.autoRenew == true) api.cancelSubscription(parentSubId).bodyOrThrow()
    else api.undoCancelSubscription(parentSubId).bodyOrThrow()
}

/** The user's membership of the channel with the given id. */
suspend fun EventApi.getSubMembers(channelId: String) = api.getMySubscriptionsByChannelId(channelId, "v2").bodyOrThrow()
