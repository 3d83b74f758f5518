/*
 * Wraps a Throwable so a Result2 can tell failure from success; two failures are equal when their
 * exceptions are equal.
 */
package kotlin.core

import java.io.Serializable

// Holds the exception of a failed [Result2].
internal class ResultFailure(
    @JvmField val exception: Throwable
) : Serializable {
    override fun equals(other: Any?): Boolean =
        other is ResultFailure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
