/*
 * Waits 200 ms, then asks the fragment's list adapter, if any, to decrement its reaction.
 */
package app.post3

import kotlinx.coroutines.delay

private suspend fun delayedCallback(
    viewFragment: PostDetailFragment
){
    delay(200)
    viewFragment.listAdapter?.decrementReaction()
}
