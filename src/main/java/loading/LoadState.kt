package loading

/**
 * Where a list's loading stands: NORMAL when idle, LOADING or REFRESH while the first page loads,
 * APPEND while the next page loads, END_OF_LIST once there is no page left, ERROR after a failure,
 * and NONE before anything was asked for.
 */
enum class LoadState {
    NORMAL,
    LOADING,
    NONE,
    ERROR,
    REFRESH,
    APPEND,
    END_OF_LIST;

    /** Whether a page request is in flight: the paged view models set LOADING before one starts. */
    fun isLoading(): Boolean = this == LOADING

    /** Whether the first page is loading, the time a pull-to-refresh indicator spins. */
    val isRefreshing: Boolean get() = this == LOADING || this == REFRESH

    /** Whether the last load failed. */
    val isError: Boolean get() = this == ERROR
}
