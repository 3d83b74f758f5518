/*
 * Hosts one channel's space screen as a full-screen dialog. onCreate reads the channel slug from
 * the arguments, and both loadSpace and the post list search use it; setupViews then adds a single
 * SpaceFragment into R.id.container. SpaceViewModel lives in this dialog's own store, so child
 * fragments that climb up to it share one instance. onResume and onPause pair up the local
 * broadcast receiver and the window's FLAG_SECURE. onCustomEvent closes the dialog for ids 5, 8
 * and 9 through dismissDialog, which releases the player before dismissing.
 */
package app.space

import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.EventModel
import app.post4.ModuleInitializer
import app.base.BaseFragment2
import app.base.ScreenKind
import app.ui.binding.FragmentContainerBinding
import androidx.core.view.WindowCompat
import app.channel4.EventReceiver
import game.confetti.ViewModelProviderLambda
import app.feed.PostListViewModel
import app.lifecycle.ViewModelUtils
import lambdas.ChannelActionLambda
import app.paging.StoreOwnerLambda
import app.media.AppLogger
import app.avatar.ExoPlayerUtils
import app.feed7.ShowDialogAction
import app.util.tagName

class DetailChannelDialog : BaseFragment2<FragmentContainerBinding, SpaceViewModel>() {
    /**
     * Filled from KEY_CHANNEL_SLUG in onCreate, which runs before setupViews hands it to
     * loadSpace.
     */
    private var channelSlug: String = ""
    @JvmField var pendingMiniAppUrl: String? = null
    /**
     * Registered for COMMOM_EVENT_FILTER broadcasts in onResume and unregistered in onPause, so it
     * only hears events while the dialog is resumed.
     */
    private val eventReceiver = EventReceiver(this, 3)

    /**
     * Kind 0 of ViewModelStoreLambda returns this dialog's own ViewModelStore, so SpaceViewModel
     * is scoped to the dialog; the cast only narrows the declared Any result.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = SpaceViewModel::class,
        storeProducer = ViewModelStoreLambda({ this }, 0) as () -> ViewModelStore,
        factoryProducer = { ViewModelProviderLambda(22, this) { this }() as ViewModelProvider.Factory },
    )

    private val userViewModelLazy = createViewModelLazy(
        viewModelClass = PostListViewModel::class,
        storeProducer = StoreOwnerLambda({ this }, 29),
        factoryProducer = { ViewModelProviderLambda(18, this) { this }() as ViewModelProvider.Factory },
    )
    /**
     * Resolved on first access, which is the search call in onCreate.
     */
    private val userViewModel: PostListViewModel
        get() = userViewModelLazy.value

    override fun getLayoutId(): Int = R.layout.activity_detail_channel_v2

    override fun getScreenName(): String = "DetailChannelV2Dialog"

    override fun setupViews() {
        MainApplication.enqueuePendingTask(ScreenKind.MAIN)
        ExoPlayerUtils.recycleLastPlayer()
        dialog?.window?.decorView?.setBackgroundColor(Color.WHITE)

        // The lambda closes the whole dialog through dismissDialog whenever the view model invokes
        // it.
        getViewModel().loadSpace(channelSlug) { dismissDialog() }

        // Each spaceState value goes to MiniAppLaunchCoroutine, bound to this fragment's lifecycle
        // at the STARTED state.
        ViewModelUtils.collectWithLifecycle(
            this, getViewModel().spaceState, Lifecycle.State.STARTED, MiniAppLaunchCoroutine(this, null)
        )

        try {
            // The tag check keeps a second SpaceFragment from being added when setupViews runs
            // again while the child manager already holds one, for example after state
            // restoration.
            if (childFragmentManager.findFragmentByTag(SpaceFragment::class.tagName()) == null) {
                childFragmentManager.commit {
                    setReorderingAllowed(true)
                    add(R.id.container, SpaceFragment(), SpaceFragment::class.tagName())
                }
            }
        } catch (ex: Exception) {
            // A failed commit is only logged; the dialog stays open without its content.
            AppLogger.error("DetailChannelV2Dialog --- " + ex)
        }

    }

    fun dismissDialog() {
        // Player work is cancelled and released before the dismissal, and dismissAllowingStateLoss
        // still works after onSaveInstanceState, where a plain dismiss would throw.
        ExoPlayerUtils.cancelAllTasks()
        ExoPlayerUtils.releasePlayer()
        MainApplication.clearState()
        dismissAllowingStateLoss()
    }

    override fun getViewModel(): SpaceViewModel = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Arguments are read before super.onCreate so that channelSlug is set before the
            // search below and before any view setup.
            arguments?.let {
                channelSlug = it.getString("KEY_CHANNEL_SLUG", "")
                pendingMiniAppUrl = it.getString("KEY_LINK_MINI_APP")
                it.getString("KEY_CHANNEL_OWNER_ID")
                it.getBoolean("KEY_SHARE_SUB", false)
            }
            userViewModel.search(channelSlug)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("${DetailChannelDialog::class.tagName()} --- " + e)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here matches the registration in onResume, so the receiver never stays
        // attached while the dialog is paused.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(eventReceiver)
        }

        try {
            // FLAG_SECURE is set in onResume and removed only once the dialog is being removed,
            // so it stays in force while the dialog is paused in the background.
            if (isRemoving) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } catch (e: Exception) {
            AppLogger.error("Clear FLAG_SECURE: $e")
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(eventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
        }
        val window = dialog?.window
        // Skipped when the fragment has no dialog window.
        if (window != null) {
            // Set background color CỦA DIALOG
            window.decorView.setBackgroundColor(Color.WHITE)

            // Transparent status bar, content laid out behind the system bars
            val sdkInt = Build.VERSION.SDK_INT
            // Below Android 11 the deprecated system UI flags give this layout; from Android 11
            // on, the same result comes from turning off decor fitting.
            if (sdkInt < Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else if (sdkInt >= Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
            // A light navigation bar appearance gives dark navigation icons, readable on the white
            // background set above.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
        }


        try {
            // Mask and value are both FLAG_SECURE, so only that flag is turned on and all other
            // window flags stay as they are.
            dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
            )
        } catch (e: Exception) {
            AppLogger.error("Add FLAG_SECURE: $e")
        }
    }


    override fun onCustomEvent(id: Int, data: Any?) {
        when (id) {
            1 -> {
                val event = data as EventModel?
            }

            // Ids 5, 8 and 9 all close the dialog the same way.
            5 -> dismissDialog()
            4 -> {
                // Only a Pair whose first element is a String goes on; any other data, or a
                // missing context, sends nothing. For data Pair("join", x) the message type is
                // "join".
                val snsToken = data as? Pair<*, *>
                val eventType = snsToken?.first as? String
                if (eventType != null) {
                    context?.let {
                        getViewModel().sendMessage(
                            eventType, ModuleInitializer(10), ChannelActionLambda(this, 4, eventType, it)
                        )
                    }
                }
            }

            8 -> dismissDialog()
            9 -> dismissDialog()
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
