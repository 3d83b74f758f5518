package app.event3

import app.utils.followSpace
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the space, then reloads it so state shows the follow.
 */
internal suspend fun CoroutineScope.spaceFollow(vm: SpaceViewModel, slug: String, onDone: () -> Unit) {
    vm.spaceRepository.followSpace(slug)
    vm.loadSpace()
    // Called after the reload so callers see fresh state.
    onDone()
}
