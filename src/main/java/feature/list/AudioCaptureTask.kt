package feature.list

import androidx.core.view.isVisible
import app.ui.binding.ListContainerBinding
import com.drasavio.android.game.game3rd.MiniAppModel
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step of the mini-app jumping dialog (MiniAppFragment) after the recent mini apps
 * are submitted: the list shows when there are some, the container when there are none.
 */
class AudioCaptureTask(
    private val binding: ListContainerBinding,
    private val items: List<MiniAppModel>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.recyclerView.isVisible = items.isNotEmpty()
        binding.container.isVisible = items.isEmpty()
    }
}
