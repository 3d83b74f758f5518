package app.remote.calls

/**
 * Page size is fixed at 10 and channelId at "0"; apiVersion becomes postFilterType.
 */
suspend fun PostRepository.pagedQueryCall(offset: Long, apiVersion: String) = api.getMyChannelThreadsBefore(threads = 10, channelId = "0", before = offset, postFilterType = apiVersion)
