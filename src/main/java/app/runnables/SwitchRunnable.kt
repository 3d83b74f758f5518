package app.runnables

import com.bumptech.glide.Glide
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Parcelable
import android.util.ArrayMap
import android.view.Surface
import android.view.ViewGroup
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.updateLayoutParams
import app.confetti.TypeDialog
import app.dimens.DimenUtils
import app.feed.post.BaseReplyViewHolder
import app.futures.FutureHelper
import app.imagecache.CachePolicy
import app.imagetransition.TransitionHelper
import app.space2.HomeFragment
import app.ui.binding.ChannelDetailBinding4
import app.ui.binding.ChannelHeaderBinding6
import app.ui.binding.ProfileCardBindingBase2
import com.drasavio.android.model.PostVideoModel
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import java.util.HashSet

/**
 * Runs one of several unrelated actions chosen by kind; target and argument are cast to whatever
 * that branch expects, so a mismatched pair throws ClassCastException at run time.
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callbacks = (target as EarningsFragment).captureCallbacks
                val callback = argument as CameraCaptureCallback?
                (callbacks.callbackSet as HashSet<CameraCaptureCallback?>).remove(callback)
                (callbacks.callbackMap as ArrayMap<CameraCaptureCallback?, *>).remove(callback)
            }

            1 -> {
                val fragment = target as EarningsFragment
                // A fresh request id is taken before the future is built, so each run works on its
                // own id.
                val requestId = fragment.nextRequestId()
                // The result of the built future, success or failure, is passed on to the
                // completer given as argument.
                Futures.propagate(
                    FutureHelper.toFuture(
                        com.google.firebase.remoteconfig.internal.b_2(fragment, requestId)
                    ), argument as CallbackToFutureAdapter.Completer<Void>
                )
            }

            2 -> {
                val chatCallback = target as ChatCallback
                val remove = hashSetOf<EventErrorCallback>()
                val listeners = chatCallback.pendingListeners as HashSet<EventErrorCallback>
                // Callbacks that return true from onCaptureResult are collected first and removed
                // after the loop, because removing from the set while iterating it would throw
                // ConcurrentModificationException.
                for (callback in listeners) if (callback.onCaptureResult(argument as TotalCaptureResult?)) remove.add(callback)
                // Each callback that returned true is dropped, so it sees no further results.
                if (remove.isNotEmpty()) listeners.removeAll(remove)
            }

            // Releases both the Surface and the SurfaceTexture behind it; neither may be used
            // after this branch runs.
            3 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }

            4 -> {
                val vm = target as LiveDetailCreatorViewModel
                val key = argument as String?
                vm.logMessage("Use case $key INACTIVE", null)
                // The use case is marked inactive before refreshState, so the refresh already sees
                // the new state.
                vm.useCaseRepository.setUseCaseInactive(key)
                vm.refreshState()
            }

            // Reports a SessionConfig error with the SESSION_ERROR_SURFACE_NEEDS_RESET code to the
            // listener.
            5 -> (target as SessionConfig.ErrorListener).onError(
                argument as SessionConfig,
                SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
            )

            6 -> (target as EarningsFragment).addListener(
                argument as TransactionAdapterListener?
            )

            7 -> {
                val checker = target as CheckDisplayNameCoroutine
                // Every session surface loses one use count, and the optional extra surface loses
                // one more; a null argument skips the extra step.
                DeferrableSurfaces.decrementAll(checker.sessionSurfaces)
                (argument as DeferrableSurface?)?.decrementUseCount()
            }

            8 -> {
                val binding = target as ProfileCardBindingBase2
                val currentWidth = binding.popupView.width
                // The new width is the current width plus one dimension resource in pixels; for
                // example 300 px plus 24 px gives 324 px.
                val newWidth = DimenUtils.dimenToPx(
                    (argument as TypeDialog).requireContext(), 2131165512
                ) + currentWidth
                binding.popupView.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = newWidth
                }
            }

            9 -> {
                val binding = target as ChannelHeaderBinding6
                val parcelable = argument as Parcelable?
                try {
                    // Failures while restoring the scroll state are printed and ignored, so a bad
                    // saved state does not crash the list.
                    binding.messageList.layoutManager?.onRestoreInstanceState(parcelable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                val view = (target as ChannelDetailBinding4).imageFive
                val videoModel = argument as PostVideoModel?
                val thumbnail = videoModel?.thumbnail
                // A load failure is swallowed and the image view keeps whatever it showed before.
                try {
                    Glide.with(view.context).load(thumbnail).placeholder(2131099789)
                        .transition(TransitionHelper.defaultTransition())
                        .centerCrop().diskCacheStrategy(CachePolicy.DEFAULT).error(2131100277).into(view)
                } catch (e: Exception) {
                    // ignore
                }
            }

            11 -> {
                val holder = target as BaseReplyViewHolder
                val parcelable = argument as Parcelable?
                try {
                    // Both the recycler and its layout manager may be null, and then nothing is
                    // restored.
                    holder.getImagesRecycler()?.layoutManager?.onRestoreInstanceState(
                        parcelable
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                (target as TeviRecyclerView).scrollToPosition(0)
                (argument as HomeFragment).viewModel.refresh()
            }
        }
    }

}
