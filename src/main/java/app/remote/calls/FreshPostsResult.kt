package app.remote.calls

/**
 * A fetched page of posts; nextPageUrl and etag may be null.
 */
data class Fresh(
    val posts: List<StationPost>,
    val nextPageUrl: String?,
    val etag: String?
) : StationState()
