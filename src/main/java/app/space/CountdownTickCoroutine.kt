/*
 * Runs an auto-follow countdown once per second. It shows the remaining seconds on the fragment
 * and toggles follow when the count reaches zero.
 */
package app.space

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class CountdownTickCoroutine(
    private val fragment: SpaceFragment
) {

    suspend fun run(coroutineScope: CoroutineScope) {

        delay(1000)

        while (true) {

            if (coroutineScope.isActive) {

                val binding = fragment.binding

                binding.dateText?.text =
                    "(${fragment.autoFollowTime}s)"

                // With autoFollowTime 3, the text shows 3, 2, 1 and then 0, and the toggle fires
                // about four seconds after start. After that the job is cancelled and the loop
                // returns.
                if (fragment.autoFollowTime == 0) {

                    fragment.getViewModel().toggleFollow(
                        SpaceDetailAction(fragment, 4),
                        SpaceDetailAction(fragment, 5)
                    )

                    fragment.autoFollowJob?.cancel()

                    return
                }

                fragment.autoFollowTime--
            }

            delay(1000)
        }
    }
}
