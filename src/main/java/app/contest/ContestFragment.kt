/*
 * Shows a contest flow in a dialog fragment. It gets a ContestCreatorViewModel through a lazy
 * delegate built from ViewModelFactoryLambda and ViewModelStoreLambda, and loads a nested
 * navigation graph into its child NavHostFragment. In onCreate, when a stored token holds an
 * access token, it connects the view model's socket client and subscribes to a per-channel contest
 * topic, using two stored preferences for the IPv4 flag and the channel id. Every resume restyles
 * the dialog window's system bars, and the back key dismisses the dialog.
 */
package app.contest

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.camera.core.CodeMessageFormatter
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.device.DeviceInfo
import androidx.core.view.WindowCompat
import app.holder.MultiTypeHolder
import androidx.navigation.NavController
import app.prefs.SharedPrefsStore
import client.SocketClient
import client.BaseSocketClient
import resources.ResourceUtils
import app.socket.ModelEventCallback
import app.remote.calls.TokenRepository
import app.ui.binding.ListContainerBinding2
import app.ui.helpers.AppUtils
import app.lifecycle.ViewModelUtils
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.util.Locale

class ContestFragment : BaseBindingFragment<ListContainerBinding2, ContestCreatorViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_contest
    /**
     * Always reports true; the sheet's real drag state is set separately through setDraggable.
     */
    val draggable: Boolean get() = true

    /**
     * Both producers use switch id 1. The factory lambda resolves ContestCreatorViewModel through
     * the fragment's Koin scope, and the store lambda returns the owner's ViewModelStore. The
     * owner provider must yield a ViewModelStoreOwner, or the casts inside both lambdas fail.
     */
    private val viewModelLazy = FragmentValueProvider(this, 1).let { owner ->
        val factory = ViewModelFactoryLambda(1, this, owner)
        ViewModelUtils.viewModels(
            this, ContestCreatorViewModel::class,
            ViewModelStoreLambda(owner, 1), factory)
    }
    /**
     * The first access creates the view model in the owner's store; later accesses return that
     * same instance.
     */
    override fun getViewModel(): ContestCreatorViewModel = viewModelLazy.value

    var navController: NavController? = null

    /**
     * The layout must contain a NavHostFragment with id nav_host_contest, or the cast throws. Its
     * controller is kept in navController, and the contest graph is set with no start arguments.
     */
    override fun setupViews() {
        val host = this.childFragmentManager.findFragmentById(R.id.nav_host_contest) as NavHostFragment
        navController = host.navController

        val navGraph = host.navController.navInflater.inflate(R.navigation.nav_contest_graph)
        navController?.setGraph(navGraph, null)
    }

    /**
     * If bottomSheetBehavior is null, nothing happens.
     */
    fun setDraggable(draggable: Boolean){
        bottomSheetBehavior?.isDraggable = draggable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contestViewModel = viewModelLazy.value
        val deviceId = DeviceInfo.getDeviceId()
        // Locale.US keeps the formatted parts free of locale-specific digits. The result has the
        // shape "SampleApp/<version> (Android <release>; <model>; <brand> <device>; <language>
        // ;)".
        val userAgent = String.format(
            Locale.US, "%s/%s (Android %s; %s; %s %s; %s ;)",
            "SampleApp", "3.36.5", Build.VERSION.RELEASE, Build.MODEL, Build.BRAND,
            Build.DEVICE, Locale.getDefault().language,
        )
        // The holder is installed as the connection listener before connect is called, so it is
        // already in place when the connection starts.
        val reconnectHolder = MultiTypeHolder(contestViewModel, 1, deviceId, userAgent)
        val socketManager = contestViewModel.dispatcher
        // The dispatcher must be a BaseSocketClient, and the preferences must be a
        // TokenRepository, or these casts throw.
        val socketClient = socketManager as BaseSocketClient
        socketClient.connectionListener = reconnectHolder
        val token = (contestViewModel.preferences as TokenRepository).getToken()
        // With no token, or a token without an access token, the fragment neither connects nor
        // subscribes.
        if (token != null) {
            val accessToken = token.accessToken
            if (accessToken != null) {
                // Typed preference read: only the branch for the requested type applies
                val forceIpv4: Any? = if (Boolean::class.javaObjectType == String::class.java) {
                    SharedPrefsStore.preferences.getString("ENABLE_FORCE_IPV4_SOCKET", "")
                } else if (Boolean::class.javaObjectType == Boolean::class.javaObjectType) {
                    // Boolean's object type equals itself, so this branch is the one taken: a
                    // stored boolean is read, with false as the default.
                    SharedPrefsStore.getBoolean("ENABLE_FORCE_IPV4_SOCKET", false)
                } else if (Boolean::class.javaObjectType == Float::class.javaObjectType) {
                    SharedPrefsStore.preferences.getFloat("ENABLE_FORCE_IPV4_SOCKET", 0.0f)
                } else if (Boolean::class.javaObjectType == Int::class.javaObjectType) {
                    SharedPrefsStore.getInt("ENABLE_FORCE_IPV4_SOCKET", 0)
                } else if (Boolean::class.javaObjectType == Long::class.javaObjectType) {
                    SharedPrefsStore.preferences.getLong("ENABLE_FORCE_IPV4_SOCKET", 0L)
                } else {
                    val json = SharedPrefsStore.preferences.getString("ENABLE_FORCE_IPV4_SOCKET", "")
                    if (json != null) {
                        if (json.length != 0) {
                            try {
                                MoshiHelper.moshiHelper.adapter(Boolean::class.javaObjectType).fromJson(json)
                            } catch (e: Exception) {
                                ResourceUtils.log("toObject: ", e.localizedMessage, "MoshiHelper")
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                // AppUtils.orFalse turns the read preference into the force-IPv4 argument for
                // connect.
                socketClient.connect(deviceId, accessToken, AppUtils.orFalse(forceIpv4 as Boolean), userAgent)
                var channelId: Any? = null
                if (String::class.java == String::class.java) {
                    // The String branch is the one taken, so the channel id is read as a string,
                    // with "" as the default.
                    channelId = SharedPrefsStore.preferences.getString("KEY_CHANNEL_ID", "")
                } else if (String::class.java == Boolean::class.javaObjectType) {
                    channelId = SharedPrefsStore.getBoolean("KEY_CHANNEL_ID", false)
                } else if (String::class.java == Float::class.javaObjectType) {
                    channelId = SharedPrefsStore.preferences.getFloat("KEY_CHANNEL_ID", 0.0f)
                } else if (String::class.java == Int::class.javaObjectType) {
                    channelId = SharedPrefsStore.getInt("KEY_CHANNEL_ID", 0)
                } else if (String::class.java == Long::class.javaObjectType) {
                    channelId = SharedPrefsStore.preferences.getLong("KEY_CHANNEL_ID", 0L)
                } else {
                    val json = SharedPrefsStore.preferences.getString("KEY_CHANNEL_ID", "")
                    if (json != null) {
                        if (json.length != 0) {
                            try {
                                channelId = MoshiHelper.moshiHelper.adapter(String::class.java).fromJson(json)
                            } catch (e: Exception) {
                                ResourceUtils.log("toObject: ", e.localizedMessage, "MoshiHelper")
                            }
                        }
                    }
                }
                val channel = channelId as String
                val eventHandler = GameEventHandler(contestViewModel, 5)
                // If the manager has no SocketClient, the connection stays open but no topic is
                // subscribed.
                val client = socketManager.client as SocketClient?
                if (client != null) {
                    // The topic is built from the "contest:" prefix, the channel id and the ":msg"
                    // suffix. Incoming messages go through ModelEventCallback to the event
                    // handler, which holds the view model.
                    client.subscribe(CodeMessageFormatter.concat3("contest:", channel, ":msg"), ModelEventCallback(eventHandler, socketManager, 0))
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Returning true for the back key consumes it after dismiss(). Every other key returns
        // false, so default handling still runs.
        dialog.setOnKeyListener { _, keyCode, _ ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resolves the view model; the result is not used
        viewModelLazy.value
    }

    /**
     * The window styling runs on every resume, so it is applied again each time the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // If no dialog window is found, the styling below is skipped.
        AppUtils.getDialogWindow(this)?.apply {
                // Below API 30 only the status bar colour is cleared. From API 30 up it gets a transparent
                // status bar with light icons instead. Light navigation bar icons are set in both cases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    statusBarColor = 0
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setStatusBarColor(Color.TRANSPARENT)
                    DeviceInfo.setLightStatusBar(this, true)
                }
                WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars = true
            }
    }

    companion object {
        const val defaultFlag = 0
    }

}
