/*
 * Runs one of three jobs, chosen by taskType, with its inputs passed untyped in arg0 to arg4 and
 * cast inside each branch, so a caller must pass exactly the types that branch expects or a
 * ClassCastException is thrown. Type 0 fetches JSON from a URL into a shared Ref and then signals
 * a Condition. Type 1 forwards a new camera surface request. Any other type styles a button from a
 * tag model.
 */
package app.drasavio.taskrunner

import camera.ContestBindingBase
import camera.HostMessageHolder
import cameraconfig.BaseItemBinding
import adapters.BindingAdapters
import app.channel2.TemplateViewHolder
import android.content.Context
import android.util.Log
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import com.google.android.material.button.MaterialButton
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.drasavio.android.R
import com.drasavio.android.model.TemplateActiveTagModel
import com.drasavio.commoncomponents.button.TeviButton
import androidx.core.content.ContextCompat
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BackgroundTask(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            // Reads one value from a JSON response, then wakes the waiting thread
            0 -> {
                val url = arg0 as URL
                // The fetched value is returned through this Ref because run() has no result, and
                // it stays unchanged if the request or the parse fails.
                val result = arg1 as Ref.ObjectRef<String?>
                val key = arg2 as String
                val lock = arg3 as ReentrantLock
                val condition = arg4 as Condition
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                try {
                    try {
                        val text = connection.inputStream.bufferedReader().readText()
                        connection.inputStream.close()
                        // optString returns an empty string rather than null for a missing key, so
                        // only a thrown exception leaves the Ref untouched.
                        result.element = JSONObject(text).optString(key)
                    } catch (e: Exception) {
                        val tag = TextUtils2::class.java.name
                        Log.d(tag, e.message ?: "Error getting public key")
                    }
                } finally {
                    // The signal sits in finally so that a waiter is woken on both success and
                    // failure. signal() requires holding the lock, hence withLock. Only one
                    // waiting thread is woken.
                    connection.disconnect()
                    lock.withLock {
                        condition.signal()
                    }
                }
            }

            // Hands a new surface request to the configured output while the camera is unchanged
            1 -> {
                val edge = arg0 as HostMessageHolder
                val camera = edge.camera
                val internal = arg2 as CameraInternal
                // The request is made only when the passed camera is the same instance as the
                // edge's current camera; otherwise the task does nothing.
                if (internal === camera) {
                    val surfaceEdge = arg1 as SurfaceEdge
                    val base = arg3 as BaseItemBinding
                    val surfaceRequest = surfaceEdge.createSurfaceRequest(internal)
                    // The request is saved on the edge before the output option receives it and
                    // before transformation info is sent.
                    edge.surfaceRequest = surfaceRequest
                    val mirrorOption = BaseItemBinding.OUTPUT_OPTION
                    val contestBinding = base.retrieveOption(mirrorOption) as ContestBindingBase
                    contestBinding.onSurfaceRequested(surfaceRequest, arg4 as Timebase)
                    edge.sendTransformationInfoIfReady()
                }
            }

            // Styles the button for the given tag
            else -> {
                val model = arg1 as TemplateActiveTagModel
                val styleName = arg2 as Int?
                val context = arg3 as Context
                val holder = arg4 as TemplateViewHolder
                // A literal title wins. Otherwise the string resource is resolved, and with
                // neither, the label is empty.
                val label = model.titleStr
                    ?: (model.titleRes?.run { context.getString(this) } ?: "")
                (arg0 as TeviButton).apply {
                    text = label
                    // Icon settings apply only when the model has an icon; the tint is the
                    // secondary background colour list for style 1 and null for every other style,
                    // including null.
                    model.icon?.run {
                        icon = ContextCompat.getDrawable(this@apply.context, this)
                        iconSize = resources.getDimensionPixelSize(R.dimen.mtrl_icon_size)
                        iconPadding = resources.getDimensionPixelSize(R.dimen.spacingXX_Small)
                        iconGravity = MaterialButton.ICON_GRAVITY_START
                        iconTint = when (styleName) {
                            1 -> ContextCompat.getColorStateList(this@apply.context, R.color.background_secondary)
                            else -> null
                        }
                    }
                    setTextAppearance(R.style.TextButton)
                    setTextColor(context.getColor(R.color.background_secondary))
                    backgroundTintList =
                        ContextCompat.getColorStateList(this.context, R.color.primary)
                    // Padding comes from the holder: the horizontal value on the left and right,
                    // and the vertical value on the top and bottom.
                    setPadding(holder.horizontalPadding, holder.verticalPadding, holder.horizontalPadding, holder.verticalPadding)
                    cornerRadius =
                        context.resources.getDimensionPixelSize(R.dimen.cornerRadius_Max)
                    val strokeSize = resources.getDimensionPixelSize(R.dimen.strokeWidthSmall)
                    BindingAdapters.applyDimensions(
                        this,
                        strokeSize,
                        strokeSize,
                        9
                    )
                }
            }
        }
    }
}
