package app.space

import app.binding.bindWithBalance
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

/**
 * The balance passed along is read once at call time, so a balance update arriving afterwards is
 * not seen by this bind.
 */
suspend fun PostViewModel.PostWithBalance(enabled: Boolean, post: PostModel, onDone: () -> Unit) {
    bindWithBalance(
        postRepository,
        userRepository,
        enabled,
        post,
        balanceState.value.amount,
        onDone
    )
}

/** PostWithBalance as the block that PostActionHandler launches. */
class PostWithBalance(private val viewModel: PostViewModel, private val enabled: Boolean, private val post: PostModel, private val onDone: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.PostWithBalance(enabled, post, onDone)
}
