package app.feature.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.Window
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ScreenKind
import app.post2.FeedCreatePostDialogFragment
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.ui.home.feed.viewer.ChatPhotoViewActivity
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginResult

/**
 * App-wide helpers: the application context, the current-screen stack, system settings screens,
 * the create-post dialog in its several modes, and small formatting and storage lookups.
 */
object AppHelpers {

    @get:JvmName("appContextValue")
    val appContext: Context get() = MainApplication.getAppContext()

    @JvmStatic
    fun getAppContext(): Context = MainApplication.getAppContext()

    @JvmStatic
    fun appContext(): Context = MainApplication.getAppContext()

    @JvmStatic
    fun getContext(): Context = MainApplication.getAppContext()

    // The current-screen stack that gates video autoplay.
    @JvmStatic
    fun setCurrentScreen(kind: ScreenKind) = MainApplication.setCurrentScreen(kind)

    @JvmStatic
    fun enqueuePendingTask(kind: ScreenKind) = MainApplication.enqueuePendingTask(kind)

    @JvmStatic
    fun drainPendingTasks() = MainApplication.drainPendingTasks()

    // Opens this app's notification settings.
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openSettings(context: Context) = openNotificationSettings(context)

    // Opens this app's details page in the system settings (permissions and the like).
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // Tells the callback whether the user allows this app's notifications.
    @JvmStatic
    fun checkNotificationsEnabled(context: Context, callback: Function1<Boolean, Unit>) {
        callback(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    @JvmStatic
    fun runWithContext(context: Context, block: (Context) -> Unit) = block(context)

    // Asks the screens listening on COMMOM_EVENT_FILTER to reload the user's info.
    @JvmStatic
    fun sendUserInfoReloadEvent() {
        val intent = Intent("COMMOM_EVENT_FILTER")
        intent.putExtra("event", "user_info_change")
        intent.putExtra("data", true)
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent)
    }

    // Milliseconds as m:ss, or h:mm:ss from one hour up.
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun getWindow(fragment: Fragment): Window? = fragment.activity?.window

    @JvmStatic
    fun getInternalStoragePath(context: Context): String = Environment.getExternalStorageDirectory().absolutePath

    // The root of a removable volume, or null when there is none.
    @JvmStatic
    fun getExternalStoragePath(context: Context): String? {
        val dirs = context.getExternalFilesDirs(null)
        for (dir in dirs) {
            if (dir == null || !Environment.isExternalStorageRemovable(dir)) continue
            val path = dir.absolutePath
            val index = path.indexOf("/Android/data")
            return if (index > 0) path.substring(0, index) else path
        }
        return null
    }

    // The create-post dialog for a shared media item and/or preset text.
    @JvmStatic
    fun newCreatePostFragment(mediaUri: Uri?, mediaType: String?, text: String?): FeedCreatePostDialogFragment {
        val fragment = FeedCreatePostDialogFragment()
        fragment.arguments = bundleOf(
            "KEY_TYPE_MEDIA_URI" to mediaUri?.toString(),
            "KEY_TYPE_CREATE" to mediaType,
            "KEY_TEXT_QUOTE" to text
        )
        return fragment
    }

    // The create-post dialog quoting the given post.
    @JvmStatic
    fun newQuoteFragment(post: PostModel): FeedCreatePostDialogFragment {
        val fragment = FeedCreatePostDialogFragment()
        fragment.arguments = bundleOf("KEY_POST_QUOTE" to MoshiHelper.toJson(post))
        return fragment
    }

    @JvmStatic
    fun newCreatePostDialog(post: PostModel): FeedCreatePostDialogFragment = newQuoteFragment(post)

    // The room's viewer list for the spotlight tabs; coHost marks the co-host variant (SpotlightPagerAdapter).
    @JvmStatic
    fun newCoHostFragment(eventCode: String?, coHost: Boolean): app.publisher.list.RoomViewersFragment {
        val fragment = app.publisher.list.RoomViewersFragment()
        fragment.arguments = bundleOf("event_code" to eventCode, "KEY_CO_HOST" to coHost)
        return fragment
    }

    // The photo viewer for a chat message's images, opened at position with the tapped view's
    // transition name; the message goes as Moshi JSON.
    @JvmStatic
    fun createChatPhotoViewIntent(context: Context, position: Int, transitionName: String?, message: LocalChatMessageModel): Intent =
        Intent(context, ChatPhotoViewActivity::class.java)
            .putExtra("KEY_POSITION", position)
            .putExtra("KEY_SHARED_NAME", transitionName)
            .putExtra("KEY_MESSAGE_DATA", MoshiHelper.toJson(message))

    // The LINE sign-in result carried by the returned intent; no intent means an internal error.
    @JvmStatic
    fun getLineLoginResult(intent: Intent?): LineLoginResult {
        if (intent == null) {
            return LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, "Callback intent is null")
        }
        return intent.getParcelableExtra("authentication_result")
            ?: LineLoginResult(LineApiResponseCode.CANCEL, null, null)
    }

    // The reply composer for the given post (as Moshi JSON); the composed body goes to onSubmit,
    // which sends it.
    @JvmStatic
    fun showCreateReplyDialog(fragmentManager: androidx.fragment.app.FragmentManager, post: PostModel?, onSubmit: (com.drasavio.android.data.remote.body.CreatePostRepliesBody) -> Unit) {
        val sheet = app.post4.CreateReplyBottomSheet()
        sheet.arguments = bundleOf("KEY_POST_DATA" to MoshiHelper.toJson(post))
        sheet.onSubmitted = onSubmit
        sheet.showDialog(fragmentManager)
    }
}
