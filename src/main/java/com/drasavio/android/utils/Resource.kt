package com.drasavio.android.utils

/** The state of a load a screen observes: under way, done with its data, or failed with a message. */
sealed class Resource<T> {
    class Loading<T> : Resource<T>()
    class Success<T>(val data: T?) : Resource<T>()
    class Error<T>(val message: String?) : Resource<T>()
}
