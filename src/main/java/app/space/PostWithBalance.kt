package app.space

import app.binding.bindWithBalance
import com.drasavio.android.model.PostModel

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
