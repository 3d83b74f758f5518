package com.ixrevan.sns.internal.fingerprint.tools

/**
 * Flattens a nested [Result] into a single one.
 */
fun <V> Result<Result<V>>.unwrap(): Result<V> = when {
    // A successful outer result already holds the inner Result, which is returned as is, so an
    // inner failure stays a failure.
    isSuccess -> getOrThrow()
    isFailure -> Result.failure(exceptionOrNull()!!)
    else -> throw NoWhenBranchMatchedException()
}
