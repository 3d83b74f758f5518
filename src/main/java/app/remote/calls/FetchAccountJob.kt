/*
 * Calls deleteMyChannel on the channel API and returns the response unchanged.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse

suspend fun fetchAccountJob(subscriptionRepo: ChannelTask): Any? {

    val response = subscriptionRepo.api.deleteMyChannel()



    return response
}
