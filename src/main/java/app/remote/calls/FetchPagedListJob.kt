/*
 * Runs searchChannels with the keyword, the page number and a fixed 15, and returns the response
 * unchanged.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse

suspend fun fetchPagedListJob(
    page: Int,
    keyword: String,
    subscriptionRepo: ChannelTask
): Any? {

    val response = subscriptionRepo.api.searchChannels(
        keyword,
        page,
        15
    )


    return response
}
