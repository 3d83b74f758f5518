/*
 * Waits 200 milliseconds, then decrements a reaction on the fragment's adapter, if one is set.
 */
package app.post3

import kotlinx.coroutines.delay

class DelayedRefreshTask(
    private val fragment: PostDetailFragment
) {
    suspend operator fun invoke() {
        delay(200)
        fragment.listAdapter?.decrementReaction()
    }
}
