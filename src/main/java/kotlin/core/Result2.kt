/*
 * Keeps either a plain success value or a ResultFailure in one untyped field, so the wrapper
 * itself holds no extra state.
 */
package kotlin.core

import java.io.Serializable

@JvmInline
value class Result2<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    /**
     * Gives null for every stored value that is not a ResultFailure, including a null success
     * value.
     */
    fun exceptionOrNull(): Throwable? =
        when (value) {
            is ResultFailure -> value.exception
            else -> null
        }

    override fun toString(): String =
        when (value) {
            is ResultFailure -> value.toString()
            else -> "Success($value)"
        }

    companion object
}
