/*
 * Mutable record of a loading start time, elapsed time and two first-load flags.
 */
package app.viewinfo

data class ViewLoadingInfo(
    var loadingStart: Long?,
    var loadingTime: Long = 0,
    var firstTimeLoading: Boolean = true,
    var finishedLoadingOnce: Boolean = false
)
