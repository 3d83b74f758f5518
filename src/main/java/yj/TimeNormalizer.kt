package yj

/** A start time to the whole minute (seconds and milliseconds dropped), as the schedule screens show it. */
fun normalizeTime(timestampMillis: Long): Long = timestampMillis - timestampMillis % 60_000L
