/*
 * Helpers for the go-live screen: a render-error logger, a handler that turns two permission flags
 * into the matching camera and audio requests, and the Koin factory and store producer that give
 * the activity its LiveRoomViewModel.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.drasavio.android.utils.rxpermissions.PermissionRequestCallback
import com.drasavio.android.utils.rxpermissions.RxPermissionsHelper
import app.live.LiveRoomViewModel
import wi.GoLiveFragment
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

internal class NewGoLiveActivity {
    /**
     * Wraps the exception text in a new Exception with a fixed prefix before logging, so the
     * original stack trace is not carried along.
     */
    object RenderErrorLogger : (Exception) -> Unit {
        override fun invoke(e: Exception) {
            val loggableException = Exception("Meeting Fragment - renderHost - drawLayout: $e")
            app.media.AppLogger.error(6, null, loggableException)
        }
    }

    class PermissionRequestHandler(
        private val fragment: GoLiveFragment,
        private val activity: NewGoLiveActivity
    ) : Function2<Boolean, Boolean, Unit> {
        /**
         * Flags set to true pick what is requested: both asks for camera and audio in one request,
         * one asks for just that permission, and neither goes straight to applyMediaPermissions
         * with both false. Example: (true, false) requests only the camera.
         */
        override fun invoke(isCameraGranted: Boolean, isAudioGranted: Boolean) {
            when {
                isAudioGranted && isCameraGranted -> {
                    val hostActivity = fragment.requireActivity()
                    val listener = NumberFormatUtils(fragment, activity, isCameraGranted, isAudioGranted)
                    val requestCodeMap = HashMap<Any, Any>()
                    RxPermissionsHelper.requestPermissions(
                        hostActivity,
                        PermissionRequestCallback(hostActivity, listener, requestCodeMap),
                        RxPermissionsHelper.cameraAndAudioPermissions
                    )
                }

                isAudioGranted -> {
                    val callback = PermissionCallback(fragment, activity, isCameraGranted, isAudioGranted)
                    RxPermissionsHelper.requestAudioPermission(fragment.requireActivity(), callback)
                }

                isCameraGranted -> {
                    val callback = PermissionCallback2(fragment, activity, isCameraGranted, isAudioGranted)
                    RxPermissionsHelper.requestCameraPermission(fragment.requireActivity(), callback)
                }

                else -> {
                    activity.viewModel.applyMediaPermissions(isCameraGranted, isAudioGranted)
                }
            }
        }
    }

    /**
     * Builds the LiveRoomViewModel factory for the given owner from the activity's Koin scope.
     */
    class LiveRoomViewModelFactory(
        private val owner: ViewModelStoreOwner,
        private val activity: ComponentActivity
    ) : Function0<Any> {
        override fun invoke(): Any {
            return getViewModelFactory(
                owner,
                LiveRoomViewModel::class,
                null,
                null,
                activity.getKoinScope()
            )
        }
    }

    /**
     * Supplies the activity's own ViewModelStore, so the view model lives as long as the activity.
     */
    class ActivityViewModelStoreProducer(
        private val activity: ComponentActivity
    ) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }
}
