/*
 * A UiState holding a failure, where equality and hash depend only on the wrapped exception.
 */
package app.remote.calls

class ErrorResult2(exception: Exception) : UiState() {

    /**
     * Held as a Throwable, although the constructor accepts only an Exception.
     */
    val exception: Throwable = exception

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult2) return false
        return exception == other.exception
    }

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Error(exception=$exception)"
}
