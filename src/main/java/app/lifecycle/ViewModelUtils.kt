package app.lifecycle

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.NewStarDialogLauncher
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import app.player.LazyViewModel
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PaidInteractionConfigModel
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Lifecycle helpers for screens: run a suspend block in the owner's lifecycle scope, collect a
 * flow while the owner is at least in a given state, observe LiveData, and build a lazy view model.
 * The several launch names are the same call under the names its callers use.
 */
object ViewModelUtils {

    /**
     * Runs [action] once the camera and photo permissions are held, asking for them when they are
     * missing (photos are read media images from API 33, storage before): the media picker's
     * capture and pick (ClickDispatcher). Does nothing without an activity.
     */
    @JvmStatic
    fun runWithPermissions(fragment: Fragment, action: () -> Unit) {
        val activity = fragment.activity ?: return
        val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) ActivityPermissionHelper.MODERN_PERMISSIONS
            else ActivityPermissionHelper.LEGACY_PERMISSIONS
        if (ActivityPermissionHelper.hasPermissions(activity, permissions)) {
            action()
            return
        }
        ActivityPermissionHelper.request(activity, object : PermissionCallback {
            override fun onGranted() = action()
        }, permissions)
    }

    /**
     * Opens the membership packages of the post's channel over the fragment's activity, as
     * openSpaceMembership does for a space; the package the user picks goes to onSelected
     * (PostActionHandler kind 3). screen names where it was opened from. Does nothing without a
     * channel.
     */
    @JvmStatic
    fun checkChannelSubscription(
        fragment: Fragment,
        channel: com.drasavio.android.model.ChannelPostModel?,
        onSelected: (com.drasavio.android.model.SubPackageNewModel?) -> Unit,
        screen: String? = null
    ) {
        val model = channel ?: return
        val sheet = app.icons.IconLookup.newMembershipPackagesFragment(
            model.membershipUrl, model.id.orEmpty(), model.slug.orEmpty(), model.name,
            model.images?.thumb ?: "", model.verifiedTickBadge != null, null
        )
        sheet.requireArguments().putString("KEY_SCREEN", screen)
        sheet.onPackageSelected = { onSelected(it) }
        sheet.show(fragment.requireActivity().supportFragmentManager, "r")
    }

    // The form with the default mask, as the Java callers pass it (0x4: no screen).
    @JvmStatic
    fun checkChannelSubscription(
        fragment: Fragment,
        channel: com.drasavio.android.model.ChannelPostModel?,
        onSelected: (com.drasavio.android.model.SubPackageNewModel?) -> Unit,
        screen: String?,
        mask: Int
    ): Unit = checkChannelSubscription(fragment, channel, onSelected, if (mask and 0x4 != 0) null else screen)

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getFragmentScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun launchInScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(block = block)

    @JvmStatic
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchSuspend(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchInLifecycleScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchInFragment(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun runInFragment(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchWhenAlive(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = launchInScope(owner, block)

    @JvmStatic
    fun launchOnMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch(Dispatchers.Main, block = block)

    // Collects flow each time the owner reaches state, and stops when it falls below it.
    @JvmStatic
    fun <T> collectInLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) {
                flow.collect { collector(it) }
            }
        }

    // The same, for a suspend block compiled as a class (a Function2 of the value and the
    // continuation).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("collectInLifecycleBlock")
    fun <T> collectInLifecycle(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectOnLifecycle(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @JvmStatic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectInLifecycle(owner, flow, state, collector)

    // Hands every value to collector while the owner is at least STARTED.
    @JvmStatic
    fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(collector)
            }
        }

    @JvmStatic
    fun <T> observeFlow(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        collectFlow(owner, flow, collector)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("collectWhenStartedBlock")
    fun <T> collectWhenStarted(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @JvmStatic
    fun <T> collectWhenStarted(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectInLifecycle(owner, flow, state, collector)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit): Job =
        collectInLifecycle(owner, flow, state, collector)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(owner) { observer(it) }
    }

    @JvmStatic
    fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }

    // A view model of the given class from the store and factory that the producers give.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> lazyViewModel(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = LazyViewModel.Of(fragment.createViewModelLazy(
        viewModelClass,
        { storeOf(storeProducer()) },
        factoryProducer = factoryProducer?.let { producer ->
            { producer() as ViewModelProvider.Factory? ?: fragment.defaultViewModelProviderFactory }
        }
    ))

    // A store producer hands either the store or its owner.
    private fun storeOf(value: Any?): ViewModelStore =
        if (value is ViewModelStoreOwner) value.viewModelStore else value as ViewModelStore

    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = lazyViewModel(fragment, viewModelClass, storeProducer, factoryProducer)

    @JvmStatic
    fun <VM : ViewModel> viewModels(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        factoryProducer: (() -> Any?)?
    ): LazyViewModel.Of<VM> = lazyViewModel(fragment, viewModelClass, storeProducer, factoryProducer)

    // Runs block, a suspend lambda compiled as a class, each time owner reaches STARTED, and
    // cancels it when owner falls below.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchWhenStarted(owner: LifecycleOwner, block: Function1<Continuation<Unit>, Any?>): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (block as suspend () -> Any?).invoke()
            }
        }

    // Runs block in the scope of the fragment's view, which is cancelled when the view goes.
    @JvmStatic
    fun launchInViewScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

    @JvmStatic
    fun launchWithView(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        launchInViewScope(fragment, block)

    // Waits delayMs in scope, then runs block; cancelling the job before then skips it.
    @JvmStatic
    fun launch(scope: CoroutineScope, delayMs: Long, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            delay(delayMs)
            block()
        }

    // Runs block every intervalMillis in scope as a child of job, until job is cancelled.
    @JvmStatic
    fun launchRepeating(scope: CoroutineScope, job: Job, intervalMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(job) {
            while (isActive) {
                block()
                delay(intervalMillis)
            }
        }

    @JvmStatic
    fun <T> collectEvents(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
        collectFlow(owner, flow, collector)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectWhileStarted(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("collectFlowBlock")
    fun <T> collectFlow(
        owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Function2<T, Continuation<Unit>, Any?>
    ): Job = collectInLifecycle(owner, flow, state, collector as suspend (T) -> Unit)

    // Seconds of paid interaction bought by one charge: the cached paid_interaction_min, in
    // minutes (10 when never cached).
    @JvmStatic
    fun getIntervalSeconds(): Long =
        SharedPrefsStore.getInt(PaidInteractionConfigModel.KEY_PAID_INTERACTION_MIN, 10) * 60L

    @JvmStatic
    fun durationSeconds(): Long = getIntervalSeconds()

    // Stars that a host pays for one paid-interaction charge: the cached paid_interaction_max
    // (1 when never cached).
    @JvmStatic
    fun getPaidCost(): Long =
        SharedPrefsStore.getInt(PaidInteractionConfigModel.KEY_PAID_INTERACTION_MAX, 1).toLong()

    /**
     * Shows the buy-stars sheet over the fragment's activity: source and balance are tracked,
     * callback gets the chosen package, onCancel runs when the sheet is cancelled.
     */
    @JvmStatic
    fun openPurchaseSheet(
        fragment: Fragment,
        source: String?,
        balance: String?,
        enabled: Boolean? = false,
        cancelable: Boolean? = false,
        callback: Function3<*, *, *, *>? = null,
        label: String? = null,
        amount: Float? = null,
        secondOption: Boolean? = false,
        onDone: Function0<*>? = null,
        onCancel: Function0<*>? = null
    ): Job {
        val launcher = NewStarDialogLauncher(
            source, balance, enabled, label, callback, amount, cancelable, secondOption, onDone,
            fragment.requireActivity() as AppCompatActivity, onCancel, null
        )
        @Suppress("UNCHECKED_CAST")
        return fragment.lifecycleScope.launch(Dispatchers.Main) { (launcher as suspend () -> Any?).invoke() }
    }

    // openPurchaseSheet in the compiled callers' form: bits 0x4 to 0x200 of mask give the defaults.
    @JvmStatic
    fun openPurchaseSheet(
        fragment: Fragment, source: String?, balance: String?, enabled: Boolean?, cancelable: Boolean?,
        callback: Function3<*, *, *, *>?, label: String?, amount: Float?, secondOption: Boolean?,
        onDone: Function0<*>?, onCancel: Function0<*>?, mask: Int
    ): Job = openPurchaseSheet(
        fragment, source, balance,
        if (mask and 0x4 != 0) false else enabled,
        if (mask and 0x8 != 0) false else cancelable,
        if (mask and 0x10 != 0) null else callback,
        if (mask and 0x20 != 0) null else label,
        if (mask and 0x40 != 0) null else amount,
        if (mask and 0x80 != 0) false else secondOption,
        if (mask and 0x100 != 0) null else onDone,
        if (mask and 0x200 != 0) null else onCancel
    )

    // The purchase sheet asked from a screen, with whether the first-purchase offer applies.
    @JvmStatic
    fun showConfirmDialog(fragment: Fragment, source: String?, balance: String?, enabled: Boolean?, callback: Function3<*, *, *, *>?): Job =
        openPurchaseSheet(fragment, source, balance, enabled, callback = callback)

    /**
     * Runs block, a suspend lambda compiled as a class (taking the scope and the continuation, or
     * only the continuation) or a plain function, in the given scope.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchBlock(scope: CoroutineScope, context: CoroutineContext, block: Any): Job = scope.launch(context) {
        when (block) {
            is Function2<*, *, *> -> (block as suspend CoroutineScope.() -> Any?).invoke(this)
            is Function1<*, *> -> (block as suspend () -> Any?).invoke()
            else -> (block as () -> Any?).invoke()
        }
    }

    @JvmStatic
    fun launch(owner: LifecycleOwner, block: Any): Job = launchBlock(owner.lifecycleScope, EmptyCoroutineContext, block)

    /** The launch$default form: scope, context (null for none), block, mask of the defaulted arguments. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        launchBlock(scope, context ?: EmptyCoroutineContext, block)

    /** The scope of the fragment's view, or null while the fragment has no view. */
    @JvmStatic
    fun lifecycleScopeOrNull(fragment: Fragment): CoroutineScope? =
        if (fragment.view == null) null else fragment.viewLifecycleOwner.lifecycleScope

    /** Runs action (a Function0) right away for the fragment. */
    @JvmStatic
    fun runOnFragment(fragment: Fragment, action: () -> Unit) {
        action()
    }

    // A collector given as a FlowCollector, a compiled suspend lambda or a plain function.
    @Suppress("UNCHECKED_CAST")
    private fun <T> collectorOf(collector: Any): suspend (T) -> Unit = when (collector) {
        is FlowCollector<*> -> { value -> (collector as FlowCollector<T>).emit(value) }
        is Function2<*, *, *> -> collector as suspend (T) -> Unit
        else -> { value -> (collector as (T) -> Any?).invoke(value) }
    }

    /** collectInLifecycle for a collector given as a FlowCollector, a compiled suspend lambda or a plain function. */
    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, state: Lifecycle.State, collector: Any): Job =
        collectInLifecycle(owner, flow, state, collectorOf<T>(collector))

    /** The same while owner is at least STARTED. */
    @JvmStatic
    fun <T> collectWithLifecycle(owner: LifecycleOwner, flow: Flow<T>, collector: Any): Job =
        collectInLifecycle(owner, flow, Lifecycle.State.STARTED, collectorOf<T>(collector))

    /** Collects the flow into the collector until the owner is destroyed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observe(owner: LifecycleOwner, flow: Flow<*>, collector: FlowCollector<Any?>): Job =
        owner.lifecycleScope.launch { (flow as Flow<Any?>).collect(collector) }

    /** Collects the flow until the owner is destroyed, handing each value to the block. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
        owner.lifecycleScope.launch { flow.collect { block(it) } }

    /** Shows text as the menu item's value. */
    @JvmStatic
    fun setItemText(item: TeviItemMenuArtwork, text: String?) {
        item.binding.labelView.text = text
    }

    /** Shares the text with the app of the given package, or through the system chooser when that app is missing. */
    @JvmStatic
    fun shareTextToApp(fragment: Fragment, text: String?, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        share(fragment, intent, packageName)
    }

    /** Shares the image through the system chooser. */
    @JvmStatic
    fun shareBitmap(fragment: Fragment, bitmap: Bitmap) {
        val uri = imageUri(fragment, bitmap) ?: return
        fragment.startActivity(Intent.createChooser(imageIntent(uri), null))
    }

    /** Shares the image with the app of the given package, or through the system chooser when that app is missing. */
    @JvmStatic
    fun shareBitmapToApp(fragment: Fragment, bitmap: Bitmap, packageName: String) {
        val uri = imageUri(fragment, bitmap) ?: return
        share(fragment, imageIntent(uri), packageName)
    }

    private fun imageIntent(uri: Uri) =
        Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    // The image is stored in the shared pictures so that the receiving app can read it.
    @Suppress("DEPRECATION")
    private fun imageUri(fragment: Fragment, bitmap: Bitmap): Uri? {
        val path = MediaStore.Images.Media.insertImage(fragment.requireContext().contentResolver, bitmap, "share", null)
        return path?.let { Uri.parse(it) }
    }

    private fun share(fragment: Fragment, intent: Intent, packageName: String) {
        try {
            fragment.startActivity(Intent(intent).setPackage(packageName))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(Intent.createChooser(intent, null))
        }
    }

    // Runs block, a suspend lambda compiled as a class, once in owner's lifecycle scope.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchScoped(owner: LifecycleOwner, block: Function1<Continuation<Unit>, Any?>): Job =
        owner.lifecycleScope.launch { (block as suspend () -> Any?).invoke() }
}
