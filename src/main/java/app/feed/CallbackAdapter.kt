/*
 * Turns a kind code and a stored callback into a one-argument function that reacts to a result or
 * error value. Each kind maps to one fixed reaction: it passes the value on after a cast, passes a
 * fixed false, null or message, or, for kinds 0, 8, 18 and 28, unpacks a 422 HTTP error body into
 * a PostModel. Kind 5 also clears the KEY_HAVE_CHANNEL preference after calling back.
 */
package app.feed

import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.PostErrorModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.RecordingPlaybackModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.socket.model.SocketResponseModel
import app.prefs.SharedPrefsStore
import app.media.AppLogger
import retrofit2.HttpException

/**
 * The callback is stored as Any? and cast to a function type only inside the chosen branch, so a
 * wrong callback type shows up only when invoke runs.
 */
class CallbackAdapter(private val kind: Int, private val callback: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Throwable here; any other value, or null, makes this cast
                // throw.
                val throwable = value as Throwable
                if (throwable is HttpException) {
                    // A 422 carries the rejected post in its error body; hand it back marked for re-editing.
                    if (throwable.code() == 422) {
                        // The error body is read once as text, and the response or body may be
                        // absent.
                        val errorJson = throwable.response()?.errorBody()?.string()
                        // Because of as?, a parse result of another type becomes null instead of
                        // throwing.
                        val errorObject = MoshiHelper.toObject(
                            errorJson,
                            PostErrorModel::class.java
                        ) as? PostErrorModel
                        // For these kinds callback must accept a PostModel; errors other than a
                        // 422 HttpException fall through and callback is never called.
                        val invoker = callback as (PostModel) -> Unit
                        // If parsing fails or data is absent, channel is null but callback is
                        // still called.
                        invoker(PostModel(channel = errorObject?.data?.copy(isError = true)))
                        return
                    }
                }
            }
            // Only the data field of the socket response is passed on. This is the only kind whose
            // callback may be null, in which case it is skipped.
            1 ->
                (callback as ((Any?) -> Unit)?)?.invoke((value as SocketResponseModel<*>).data)
            2 -> {
                (callback as (Any?) -> Unit)("Failed to watch ads")
            }
            // Kinds 3, 4, 7, 9, 10, 19, 23, 25 and 26 ignore the value and report false.
            3 -> (callback as (Any?) -> Unit)(false)
            4 -> (callback as (Any?) -> Unit)(false)
            5 -> {
                (callback as (Any?) -> Unit)(null)
                try {
                    // Exceptions from getting or editing the preferences are logged and swallowed.
                    // apply() saves the change asynchronously.
                    val editor = SharedPrefsStore.getPreferences().edit()
                    editor.putBoolean("KEY_HAVE_CHANNEL", false)
                    editor.apply()
                } catch (e: Exception) {
                    AppLogger.logError("SharedPrefsHelper", "put", e)
                    e.printStackTrace()
                }
            }
            6 -> (callback as (Any?) -> Unit)(null)
            7 -> (callback as (Any?) -> Unit)(false)
            // This branch works the same way as kind 0.
            8 -> {
                val throwable = value as Throwable
                if (throwable is HttpException) {
                    // A 422 carries the rejected post in its error body; hand it back marked for re-editing.
                    if (throwable.code() == 422) {
                        val errorJson = throwable.response()?.errorBody()?.string()
                        val errorObject = MoshiHelper.toObject(
                            errorJson,
                            PostErrorModel::class.java
                        ) as? PostErrorModel
                        val invoker = callback as (PostModel) -> Unit
                        invoker(PostModel(channel = errorObject?.data?.copy(isError = true)))
                        return
                    }
                }
            }
            9 -> (callback as (Any?) -> Unit)(false)
            10 -> {
                (callback as (Any?) -> Unit)(false)
            }
            // Kinds 11 to 17 pass the value on unchanged after a cast that throws if the value has
            // another type.
            11 -> (callback as (Any?) -> Unit)(value as RecordingPlaybackModel)
            12 -> (callback as (Any?) -> Unit)(value as SubPackageNewModel)
            13 -> (callback as (Any?) -> Unit)(value as SubPackageNewModel)
            14 -> (callback as (Any?) -> Unit)(value as SubPackageNewModel)
            15 -> (callback as (Any?) -> Unit)(value as SubPackageNewModel)
            16 -> (callback as (Any?) -> Unit)(value as SubPackageNewModel)
            17 -> (callback as (Any?) -> Unit)(value as SubPackageNewModel)
            18 -> {
                val throwable = value as Throwable
                if (throwable is HttpException) {
                    // A 422 carries the rejected post in its error body; hand it back marked for re-editing.
                    if (throwable.code() == 422) {
                        val errorJson = throwable.response()?.errorBody()?.string()
                        val errorObject = MoshiHelper.toObject(
                            errorJson,
                            PostErrorModel::class.java
                        ) as? PostErrorModel
                        val invoker = callback as (PostModel) -> Unit
                        invoker(PostModel(channel = errorObject?.data?.copy(isError = true)))
                        return
                    }
                }
            }
            19 -> (callback as (Any?) -> Unit)(false)
            // Kinds 20 and 21 pass the value through as a LocalChatMessageModel.
            20 -> (callback as (Any?) -> Unit)(value as LocalChatMessageModel)
            21 -> (callback as (Any?) -> Unit)(value as LocalChatMessageModel)
            // The throwable itself is handed to the callback.
            22 -> (callback as (Any?) -> Unit)(value as Throwable)
            23 -> (callback as (Any?) -> Unit)(false)
            24 -> {
                // The error is logged under the FeedCreatorVM tag, and the callback receives only
                // a fixed message.
                AppLogger.logError("FeedCreatorVM", "submitEditPost", value as Throwable)
                (callback as (Any?) -> Unit)("Something went wrong!")
            }
            25 -> (callback as (Any?) -> Unit)(false)
            26 -> (callback as (Any?) -> Unit)(false)
            // Kinds 6 and 27, and any kind not listed, call back with null.
            27 -> (callback as (Any?) -> Unit)(null)
            28 -> {
                val throwable = value as Throwable
                if (throwable is HttpException) {
                    // A 422 carries the rejected post in its error body; hand it back marked for re-editing.
                    if (throwable.code() == 422) {
                        val errorJson = throwable.response()?.errorBody()?.string()
                        val errorObject = MoshiHelper.toObject(
                            errorJson,
                            PostErrorModel::class.java
                        ) as? PostErrorModel
                        val invoker = callback as (PostModel) -> Unit
                        invoker(PostModel(channel = errorObject?.data?.copy(isError = true)))
                        return
                    }
                }
            }
            else -> (callback as (Any?) -> Unit)(null)
        }
    }
}
