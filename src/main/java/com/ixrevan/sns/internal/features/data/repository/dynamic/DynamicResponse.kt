/*
 * Models a value that is loading, loaded or failed, where a Failure can keep the last known value.
 * Each accessor treats the three states differently, so callers choose between strict and lenient
 * reads.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

sealed class DynamicResponse<out T> {

    data class Success<out T>(val value: T?) : DynamicResponse<T>()
    class Loading<out T> : DynamicResponse<T>()
    data class Failure<out T>(val throwable: Throwable, val lastValue: T?) : DynamicResponse<T>() {
        /**
         * Narrows the return type to non-null, because a Failure always holds a throwable.
         */
        override fun getErrorOrNull(): Throwable = throwable
    }

    open fun getErrorOrNull(): Throwable? = (this as? Failure)?.throwable

    fun getOrNull(): T? = when (this) {
        is Loading -> null
        is Success -> value
        is Failure -> lastValue
    }

    fun getValueOrNull(): T? = (this as? Success)?.value

    /**
     * True for a Success, even one holding null; false for a Failure that kept a lastValue.
     */
    fun isSuccess(): Boolean = this is Success

    fun getOrThrow(): T {
        if (this is Failure) throw throwable
        // A Loading, or a Success holding null, makes checkNotNull throw IllegalStateException.
        return checkNotNull(getOrNull())
    }

    companion object {
        fun <T> success(value: T): Success<T> = Success(value)

        fun <T> failure(lastValue: T?, throwable: Throwable): Failure<T> =
            Failure(throwable, lastValue)
    }
}
