package app.dialogs2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.post2.CreatePostViewModel
import app.post2.ListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the post upload states of [viewModel] while [lifecycle] is started and shows each on
 * [view] through StateBindingCollector ([onPosted] when a post is done, [onRetry] on its retry link).
 */
class CollectChannelCoroutine(
    private val viewModel: CreatePostViewModel,
    private val lifecycle: Lifecycle,
    private val view: PostProgressingView,
    private val onPosted: Function0<*>,
    private val onRetry: Function0<*>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postEvents.flowWithLifecycle(lifecycle).collect {
            (StateBindingCollector(view, onPosted, onRetry, null) as suspend (ListItem) -> Unit).invoke(it)
        }
    }
}
