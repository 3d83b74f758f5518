/*
 * Requests the first page of follow requests, ten per page.
 */
package app.remote.calls

suspend fun ChannelTask.viewerFilterAction(): Any? {
    return api.getFollowRequests(page = 1, pageSize = 10)
}
