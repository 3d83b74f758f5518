package app.holder

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.actions.MainViewModel
import app.core.LogHandler
import app.socket.SocketEventListener
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * One holder class serving several kinds, told apart by [kind]:
 * - a logger that hands each message to a [LogHandler] (or to logcat without one);
 * - 1 and 21: the socket callback of a view model, keeping the device id and user agent that a
 *   new connection is made with;
 * - 6: the host a picker launches from (support fragment, framework fragment or activity);
 * - 11, 17 and the default: a fragment's data binding, bound to its view on each read;
 * - 15: a view model provider over a store, factory and creation extras.
 * [target], [value] and [failureHandler] are what the other kinds hold.
 */
class MultiTypeHolder : ReadOnlyProperty<Any?, Any?>, SocketEventListener {
    @JvmField var kind: Int = 0
    @JvmField var target: Any? = null
    @JvmField var value: Any? = null
    @JvmField var failureHandler: Any? = null
    @JvmField var handler: LogHandler? = null
    @JvmField var deviceId: String? = null
    @JvmField var userAgent: String? = null
    @JvmField var supportFragment: Fragment? = null
    @JvmField var frameworkFragment: android.app.Fragment? = null
    @JvmField var activity: Activity? = null
    @JvmField var store: ViewModelStore? = null
    @JvmField var factory: ViewModelProvider.Factory? = null
    @JvmField var extras: CreationExtras? = null

    /** A logger passing each message to handler; with none it writes to logcat. */
    constructor(handler: LogHandler?) {
        this.handler = handler
    }

    constructor(target: Any, kind: Int, deviceId: String, userAgent: String) {
        this.target = target
        this.kind = kind
        this.deviceId = deviceId
        this.userAgent = userAgent
    }

    constructor(supportFragment: Fragment?, frameworkFragment: android.app.Fragment?, activity: Activity?, kind: Int) {
        this.supportFragment = supportFragment
        this.frameworkFragment = frameworkFragment
        this.activity = activity
        this.kind = kind
    }

    constructor(store: ViewModelStore, kind: Int, factory: ViewModelProvider.Factory, extras: CreationExtras) {
        this.store = store
        this.kind = kind
        this.factory = factory
        this.extras = extras
    }

    internal constructor(kind: Int, fragment: Fragment) {
        this.kind = kind
        this.target = fragment
    }

    /** Writes message at the android.util.Log level given. */
    fun log(level: Int, message: String, throwable: Throwable?) {
        val logHandler = handler
        if (logHandler != null) {
            logHandler.log(level, message, throwable, LinkedHashMap<String, Any?>(), HashSet<String>(), null)
        } else {
            Log.println(level, "Datadog", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
        }
    }

    /** The view model of modelClass stored under key, created by the factory when missing. */
    fun getOrCreateViewModel(modelClass: KClass<*>, key: String): ViewModel {
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(store!!, factory!!, extras!!).get(key, (modelClass as KClass<ViewModel>).java)
    }

    /** The binding of the fragment's current view; valid only while that view exists. */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val view: View = (target as Fragment).requireView()
        return DataBindingUtil.getBinding<ViewDataBinding>(view) ?: DataBindingUtil.bind<ViewDataBinding>(view)
    }

    override fun onConnect() {}

    override fun onReconnect() {}

    override fun onEvent(args: Array<Any?>?) {}

    override fun onError(exc: Exception?) {
        if (exc != null) Log.e("MultiTypeHolder", "socket error", exc)
    }

    /** The server refused the connection: the view model connects again with a fresh token. */
    override fun onDisconnect() {
        if (kind == 21) (target as MainViewModel).connectSocket()
    }

    companion object {
        @JvmStatic
        fun logError(logger: MultiTypeHolder?, message: String, throwable: Throwable?, mask: Int) {
            logger?.log(Log.ERROR, message, throwable)
        }

        @JvmStatic
        fun log(logger: MultiTypeHolder?, message: String, throwable: Throwable?, mask: Int) {
            logger?.log(Log.ERROR, message, throwable)
        }

        @JvmStatic
        fun logIllegalArgument(logger: MultiTypeHolder?, message: String, throwable: Throwable?, mask: Int) {
            logger?.log(Log.WARN, message, throwable)
        }
    }
}

/** A fragment's data binding of type T, read from its view (kinds 11, 17 and the default). */
@Suppress("UNCHECKED_CAST")
fun <T> MultiTypeHolder(fragment: Fragment, kind: Int = 0): ReadOnlyProperty<Fragment, T> =
    MultiTypeHolder(kind, fragment) as ReadOnlyProperty<Fragment, T>
