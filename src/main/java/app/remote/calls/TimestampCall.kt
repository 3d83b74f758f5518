package app.remote.calls

/**
 * Forwards the timestamp unchanged to getDailyRevenueDetail; no unit conversion happens here.
 */
suspend fun ChannelTask.timestampCall(timestamp: Long) = api.getDailyRevenueDetail(timestamp)
