package app.post2

import kotlinx.coroutines.CoroutineScope

/** The exclusive dialog's member toggle (ExclusiveOptionClickListener kind 1): stores whether member access is chosen. */
class MediaServicePlatformDrawer(
    private val viewModel: CreatePostViewModel,
    private val selected: Boolean,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.memberOptionState.value = selected
    }
}
