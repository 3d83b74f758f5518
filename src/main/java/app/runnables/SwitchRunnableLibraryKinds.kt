/*
 * Runs the callback that kind selects, with target as the object acted on and argument as its
 * input. A kind with no branch does nothing, and a mismatched target or argument type throws
 * ClassCastException. Kinds 0, 2 and 7 remove or release things: a capture callback from both of
 * its collections, the result listeners that report themselves finished, and surface use counts.
 * Branch order in the when does not matter, because each kind is a distinct constant.
 */
package app.runnables

import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.updateLayoutParams
import app.confetti.TypeDialog
import app.dimens.DimenUtils
import app.futures.FutureHelper
import app.ui.binding.ProfileCardBindingBase2
import java.util.HashSet

/**
 * The kinds of SwitchRunnable that no code of the app constructs, moved out of it: merged library
 * callbacks (CameraX capture callback sets, capture requests and result listeners, use-case state
 * logging, processing-session surface release) and one unbuilt kind of the app's own code (8, a popup
 * widened for a TypeDialog). Their classes exist nowhere in the tree, so this
 * file stays out of the build.
 */
class SwitchRunnableLibraryKinds(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callbacks = (target as EarningsFragment).captureCallbacks
                // The callback is removed from both the set and the map so that the two
                // collections stay in step. A null argument removes a null entry, if either one
                // holds one.
                val callback = argument as CameraCaptureCallback?
                (callbacks.callbackSet as HashSet<CameraCaptureCallback?>).remove(callback)
                (callbacks.callbackMap as ArrayMap<CameraCaptureCallback?, *>).remove(callback)
            }

            1 -> {
                val fragment = target as EarningsFragment
                // Each run takes a fresh request id, and Futures.propagate passes the future's
                // result or failure on to the completer given as argument.
                val requestId = fragment.nextRequestId()
                Futures.propagate(
                    FutureHelper.toFuture(
                        com.google.firebase.remoteconfig.internal.b_2(fragment, requestId)
                    ), argument as CallbackToFutureAdapter.Completer<Void>
                )
            }

            2 -> {
                val chatCallback = target as ChatCallback
                // Listeners that return true from onCaptureResult are collected and removed after
                // the loop. Removing them inside the for-each over the HashSet would throw
                // ConcurrentModificationException.
                val remove = hashSetOf<EventErrorCallback>()
                val listeners = chatCallback.pendingListeners as HashSet<EventErrorCallback>
                for (callback in listeners) if (callback.onCaptureResult(argument as TotalCaptureResult?)) remove.add(callback)
                // When no listener reports itself finished, the set is left untouched.
                if (remove.isNotEmpty()) listeners.removeAll(remove)
            }

            4 -> {
                val vm = target as LiveDetailCreatorViewModel
                val key = argument as String?
                vm.logMessage("Use case $key INACTIVE", null)
                vm.useCaseRepository.setUseCaseInactive(key)
                vm.refreshState()
            }

            6 -> (target as EarningsFragment).addListener(
                argument as TransactionAdapterListener?
            )

            8 -> {
                val binding = target as ProfileCardBindingBase2
                val currentWidth = binding.popupView.width
                // The new width is the current width plus the dimension converted to pixels. For
                // example, a popup 300 px wide with a 24 px dimension becomes 324 px wide.
                val newWidth = DimenUtils.dimenToPx(
                    (argument as TypeDialog).requireContext(), 2131165512
                ) + currentWidth
                // updateLayoutParams assigns the changed params back to the view, which requests a
                // new layout at the new width.
                binding.popupView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = newWidth
                }
            }

            7 -> {
                val checker = target as CheckDisplayNameCoroutine
                // Every session surface is decremented once. The argument's surface is also
                // decremented when it is not null.
                DeferrableSurfaces.decrementAll(checker.sessionSurfaces)
                (argument as DeferrableSurface?)?.decrementUseCount()
            }
        }
    }
}
