package app.event3

import kotlinx.coroutines.CoroutineScope

/**
 * The donation uses the current space slug, empty if none is loaded.
 */
internal suspend fun CoroutineScope.spaceAction(vm: SpaceViewModel, amount: Int, message: String, onDone: () -> Unit) {
    app.remote.calls.DonateChannelSuspend(amount, message, vm.userRepository, vm.spaceState.value?.slug.orEmpty()).invoke()
    // onDone runs after the donation call returns.
    onDone()
}
