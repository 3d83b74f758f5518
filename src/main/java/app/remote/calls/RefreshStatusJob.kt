/*
 * Calls leaveOrganization on the channel API and returns the response unchanged.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse

suspend fun refreshStatusJob(subscriptionRepo: ChannelTask): Any? {
    val response = subscriptionRepo.api.leaveOrganization()


    return response
}
