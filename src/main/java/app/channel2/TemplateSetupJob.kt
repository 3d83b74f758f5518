/*
 * Launches one task per selected template item, waits for them, then flags the current channel as
 * template creator, sends a channel update and resets the selection before calling onComplete.
 */
package app.channel2

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Runs one setup task per selected template type, waits for all of them,
 * then marks the channel as a template creator.
 */
suspend fun templateSetupJob(
    scope: CoroutineScope,
    viewModel: SpaceEditViewModel,
    onComplete: () -> Unit,
) {
    val jobs = mutableListOf<Job>()

    for (item in viewModel.selectedItems.values) {
        // Items of any other type are skipped and add no job.
        when (item.type) {
            1 -> {
                jobs.add(scope.launch(block = AdmTask(viewModel)))
            }
            2 -> {
                jobs.add(scope.launch(block = EnableEchoTask(viewModel)))
            }
            3 -> {
                jobs.add(scope.launch(block = BuilderAppender(viewModel)))
            }
        }
    }
    // Suspends until every launched task finishes, so the flag and channel update never precede
    // them; an empty selection passes straight through.
    jobs.joinAll()

    SharedPrefsStore.instance.put(
        "KEY_TEMPLATE_CREATOR" + SharedPrefsStore.instance.getChannelId(),
        true
    )

    viewModel.spaceRepository.updateChannel(
        UpdateMyChannelBody(
            SharedPrefsStore.instance.getChannelSlug(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
        )
    )

    // Selection and favorites are reset only after the update call returns.
    viewModel.selectedItems.clear()
    viewModel.favoriteState.emit(emptyList())

    onComplete()
}
