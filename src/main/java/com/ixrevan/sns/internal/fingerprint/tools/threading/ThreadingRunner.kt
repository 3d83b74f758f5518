/*
 * Queues a block on ThreadingPool, returning submission errors as a failed Result.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading

internal fun submitBlock(block: () -> Unit): Result<Unit> = runCatching {
    ThreadingPool.submit { runBlock(block) }
}

internal fun runBlock(block: () -> Unit) {
    block()
}
