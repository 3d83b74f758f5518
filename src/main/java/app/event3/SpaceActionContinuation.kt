package app.event3

import kotlinx.coroutines.CoroutineScope

/**
 * The donation uses the current space slug, empty if none is loaded.
 */
internal suspend fun CoroutineScope.spaceAction(vm: SpaceViewModel, amount: Int, message: String, onDone: () -> Unit) {
    vm.userRepository.donateChannel(amount, message, vm.spaceState.value?.slug.orEmpty())
    // onDone runs after the donateChannel call returns.
    onDone()
}
