/*
 * Wraps one deferred action as a Runnable, so that code which posts or schedules Runnables can run
 * it later on a target fixed at construction. run reads target and kind, which are both set once,
 * and picks a single branch. Nothing carries over between calls, so the same instance can be run
 * repeatedly.
 */
package identification

import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.core.impl.CameraStateRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity
import app.ui.binding.FragmentVideoFeedBinding
import app.ui.binding.SettingsLiveBinding
import app.event.editor.ChipFieldFragment
import app.channel3.StartLiveAction
import app.base.BaseViewModel
import app.channel3.PlaybackLoader
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several unrelated actions chosen by kind, each casting target to the type that kind
 * expects. A target of the wrong type throws ClassCastException. Kinds 0, 1, 2, 11, 17, 18, 21
 * and 22 are listed; any other kind does nothing (the other library kinds stand in
 * TaskRunnableLibraryKinds).
 */
class TaskRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as IdentificationPreGetLevel2Fragment).let { f ->
                f.stopSessionTimer()
                f.handleRelativeNavigation(2131361928, false)
            }

            // Reaches the scroll view through the fragment's binding2. The safe call skips
            // scrolling when contentScroll is null, unlike kind 2, which uses the binding
            // directly.
            1 -> ((target as ChipFieldFragment).binding2 as SettingsLiveBinding).contentScroll?.fullScroll(View.FOCUS_DOWN)

            2 -> (target as SettingsLiveBinding).contentScroll.fullScroll(View.FOCUS_DOWN)

            11 -> (target as FragmentVideoFeedBinding).let { binding ->
                try {
                    // as? yields null when the list has no layout manager or a different kind of
                    // one, so the scroll is skipped instead of throwing.
                    val manager = binding.videoList.layoutManager as? LinearLayoutManager
                    manager?.scrollToPositionWithOffset(0, 0)
                } catch (e: Exception) {
                    // Any failure is only printed, and run returns normally.
                    e.printStackTrace()
                }
            }

            17 -> (target as LiveDetailCreatorActivity).let { a ->
                val vm = a.getViewModel()
                val callback = StartLiveAction(a, 1)
                // The job builds a PlaybackLoader over the activity's view model and forwards each
                // two-argument callback to StartLiveAction.
                val job: suspend CoroutineScope.() -> Unit = { PlaybackLoader(vm) { e, p -> callback.invoke(e, p) } }
                // Launches the job in a scope created from the same view model.
                BaseViewModel.launchInBackground(
                    vm,
                    BaseViewModel.createViewModelScope(vm, false, null, null, 63),
                    null,
                    job,
                    3,
                )
            }

            18 -> (target as ComponentActivity).invalidateMenu()

            21 -> (target as CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()

            22 -> (target as CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()

        }
    }
}
