package app.space

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

/**
 * The balance passed along is read once at call time, so a balance update arriving afterwards is
 * not seen by this bind.
 */
suspend fun PostViewModel.PostWithBalance(enabled: Boolean, post: PostModel, onDone: () -> Unit) {
    // The reacted post replaces its entry in the list; no denied step is passed.
    handlePostAction(
        postRepository,
        userRepository,
        enabled,
        post,
        balanceState.value.amount,
        onDone,
        null
    ) { updatePost(it) }
}

/** PostWithBalance as the block that PostActionHandler launches. */
class PostWithBalance(private val viewModel: PostViewModel, private val enabled: Boolean, private val post: PostModel, private val onDone: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.PostWithBalance(enabled, post, onDone)
}
