/*
 * Hosts a channel's detail screen. onCreate reads the channel slug and related extras from the
 * launching intent before super.onCreate. initViews loads the space, collects its error and data
 * flows, and adds one SpaceFragment. Events come back through onDataChanged, which records
 * outcomes in resultIntent and ends the screen via closeWithResult. onResume and onPause pair up a
 * local broadcast receiver and the window's FLAG_SECURE, and onResume also sets a transparent
 * status bar.
 */
package com.drasavio.android.ui.channeldetail

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastManager
import app.live.ActionCallback
import app.campaign2.CallbackDispatcher as ChannelActionCallback
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.remoteconfig.b_2
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import app.contest.ResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.base.ScreenKind
import app.ui.binding.FragmentContainerBinding
import device.DeviceInfo
import app.space.ChannelCloseAction
import app.feed.PostListViewModel
import app.feature.helpers.AppHelpers
import app.media.AppLogger
import app.model2.DateRangeUtils as IntentBuilder
import app.avatar.ExoPlayerUtils
import app.channel4.EventReceiver
import app.util.ClassTags as ResultUtils
import app.space.ChannelErrorRecovery
import app.space.SpaceFragment
import app.space.SpaceModelHandler
import app.space.SpaceViewModel
import app.cache.mapping.TextBindingAdapters
import app.model3.TransitionType
import com.drasavio.android.utils.setStatusBar

class DetailChannelV2Activity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Shows the loading dialog on the given screen, then starts a new channel screen for
         * channelSlug; nothing here finishes the calling screen.
         */
        @JvmStatic
        fun startDetailChannel(
            activity: DetailChannelV2Activity,
            channelSlug: String
        ) {
            activity.showLoadingDialog()
            val intent = IntentBuilder.channelDetailIntent(activity, channelSlug, null, false, null)
            activity.startActivity(intent)
        }
    }
    override fun getLayoutResId(): Int = R.layout.activity_detail_channel_v2

    /**
     * Stays empty until onCreate copies KEY_CHANNEL_SLUG from the intent, and a missing extra
     * leaves it empty.
     */
    var channelSlug: String = ""
    val postListViewModel: PostListViewModel by viewModels()
    val channelViewModel: SpaceViewModel by viewModels()

    override fun getViewModel(): SpaceViewModel {
        return channelViewModel
    }

    /**
     * Gathers result extras across onDataChanged calls. It reaches setResult only on the paths
     * that call it, so a close through code 5 returns none of them.
     */
    val resultIntent = Intent()

    override fun initViews() {
        AppHelpers.enqueuePendingTask(ScreenKind.MAIN)
        ExoPlayerUtils.recycleLastPlayer()
        window.decorView.setBackgroundColor(Color.WHITE)
        val selectorBinding = binding as FragmentContainerBinding?
        onBackPressedDispatcher.addCallback(this, ActionCallback(this, 13))

        // The completion lambda schedules ChannelCloseAction on the main thread through
        // LifecycleHelpers.
        getViewModel().loadSpace(
            this.channelSlug
        ) { LifecycleHelpers.launchOnMain(this, ChannelCloseAction(this, null)) }
        LifecycleHelpers.collectFlow(
            this,
            getViewModel().errorFlow,
            ChannelErrorRecovery(this, null)
        )
        LifecycleHelpers.collectFlow(
            this,
            getViewModel().spaceFlow,
            SpaceModelHandler(this, null)
        )
        // The tag check stops a second SpaceFragment from being added when the fragment manager
        // already holds one, as after the activity is recreated and its fragments are restored.
        try {
            if (supportFragmentManager.findFragmentByTag(
                    ResultUtils.tagOf(
                        SpaceFragment::class
                    )
                ) == null
            ) {
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add(
                        2131364438,
                        SpaceFragment(),
                        ResultUtils.tagOf(SpaceFragment::class)
                    )
                }
                return
            }
        } catch (e: Exception) {
            // A failure is only logged, and the screen stays open without the fragment.
            AppLogger.error(
                "DetailChannelV2Activity --- $e",
                *arrayOfNulls(0)
            )
            return
        }
    }

    /**
     * Intent extras are read first, so channelSlug is already set by the time super.onCreate runs.
     */
    override fun onCreate(bundle: Bundle?) {
        try {
            val intent = getIntent()
            val str: String? = ""
            // A missing KEY_CHANNEL_SLUG falls back to the empty string, so channelSlug is never
            // null.
            val channelSlug = intent?.getStringExtra("KEY_CHANNEL_SLUG") ?: str
            this.channelSlug = channelSlug ?: ""
            val intent2 = getIntent()
            val linkMiniApp = intent2?.getStringExtra("KEY_LINK_MINI_APP")
            this.linkMiniApp = linkMiniApp ?: null
            val intent3 = getIntent()
            val channelOwnerId = intent3?.getStringExtra("KEY_CHANNEL_OWNER_ID")
            channelOwnerId ?: null
            val intent4 = getIntent()
            val isGoSub = intent4?.getBooleanExtra(
                "KEY_SHARE_SUB", false
            ) ?: false
            postListViewModel.search(this.channelSlug)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(
                "${ResultUtils.tagOf(DetailChannelV2Activity::class)} --- $e"
            )
        }
        super.onCreate(bundle)
    }

    /**
     * Dispatches on the event code. Code 1 stores the EventModel under KEY_RESULT_DATA, and 8 and
     * 9 set UN_FOLLOW_CHANNEL or BLOCK_CHANNEL; these and any unlisted code end in setResult(i,
     * resultIntent) and closeWithResult. Code 4 runs a channel action and keeps the screen open,
     * while code 5 closes without setting a result. For example, i = 8 sets the flag, calls
     * setResult(8, resultIntent) and finishes.
     */
    override fun onDataChanged(i: Int, obj: Any?) {
        if (i != 1) {
            if (i != 4) {
                if (i != 5) {
                    if (i != 8) {
                        if (i == 9) {
                            this.resultIntent.putExtra("BLOCK_CHANNEL", true)
                        }
                    } else {
                        this.resultIntent.putExtra("UN_FOLLOW_CHANNEL", true)
                    }
                } else {
                    closeWithResult()
                    return
                }
            } else {
                // Only a Pair whose first value is a String triggers the action. Anything else is
                // ignored, and either way the screen stays open.
                if (obj is Pair<*, *>) {
                    val first = obj.first
                    if (first is String) {
                        getViewModel().handleChannelAction(
                            first,
                            ResultCallback(9),
                            ChannelActionCallback(25, this, first)
                        )
                    }
                }
                return
            }
        } else {
            // A null obj is stored as a null extra, while any other value that is not an
            // EventModel makes this cast throw.
            val model = obj as EventModel?
            this.resultIntent.putExtra("KEY_RESULT_DATA", model)
        }
        setResult(i, this.resultIntent)
        closeWithResult()
    }

    /** Reloads the channel, as LiveEventHandler does before it opens the channel's live. */
    fun refresh() {
        getViewModel().reload()
    }

    /**
     * Each closing path in onDataChanged ends here, so on those paths the player and task cleanup
     * runs before finish() and the exit transition.
     */
    fun closeWithResult() {
        ExoPlayerUtils.releasePlayer()
        ExoPlayerUtils.restorePlayer()
        AppHelpers.drainPendingTasks()
        finish()
        applyExitTransition()
    }

    override fun getTransition(): TransitionType {
        return TransitionType.SLIDE_LEFT
    }

    override fun onPause() {
        super.onPause()
        // The receiver registered in onResume is removed here, so common events reach this screen
        // only while it is resumed.
        BroadcastManager.getInstance(this).unregisterReceiver(
            this.commonEventReceiver
        )
        try {
            val window = getWindow()
            // 8192 is FLAG_SECURE. It is set in onResume and cleared only when the screen is
            // finishing, so it stays in force while the screen is paused in the background.
            if (isFinishing) window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error(
                "Clear FLAG_SECURE: " + e,
                *arrayOfNulls(0)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val b = BroadcastManager.getInstance(this)
        // Only broadcasts whose action equals this exact string, spelling included, are delivered
        // to commonEventReceiver.
        val intentFilter = IntentFilter("COMMOM_EVENT_FILTER")
        b.registerReceiver(
            this.commonEventReceiver,
            intentFilter
        )

        val window = getWindow()
        window.decorView.setBackgroundColor(Color.WHITE)
        val systemBarColor = Color.TRANSPARENT
        // Below Android R the status bar goes through setStatusBar with a flag value. From R on,
        // the window gets a transparent status bar with decor fitting turned off, so content draws
        // behind it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            setStatusBar(window, systemBarColor, 1280)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.statusBarColor = systemBarColor
            TextBindingAdapters.setDecorFitsSystemWindows(window, false)
        }
        DeviceInfo.setLightStatusBars(window, true)
        // A failure to set FLAG_SECURE is logged rather than thrown out of onResume.
        try {
            val window = getWindow()
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error(
                "Add FLAG_SECURE: " + e,
                *arrayOfNulls(0)
            )
        }
    }

    /**
     * One instance is created with the activity and used for every register and unregister pair,
     * since LocalBroadcastManager matches receivers by reference.
     */
    val commonEventReceiver = EventReceiver(this, 2)

    var linkMiniApp: String? = null

    /**
     * Both launchers are registered during construction, which registerForActivityResult requires
     * before the activity reaches STARTED. Their result callbacks do nothing.
     */
    val resultLauncher1 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val resultLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
}
