package app.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.media.AppLogger
import app.ui.binding.ImageCardBinding
import app.ui.helpers.AppUtils
import com.drasavio.android.base.AutoClearedValue
import java.io.IOException
import miniapp.MiniAppHelper

/**
 * Base for data-bound dialogs. The binding lives in bindingDelegate; subclasses supply the layout,
 * view model, tag and loadData.
 */
abstract class BaseDialogFragment<T : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = KoinViewModelFactory(super.defaultViewModelProviderFactory)

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): VM
    open fun getToolbarConfig(): ImageCardBinding? = null

    // Typed binding accessor
    @Suppress("UNCHECKED_CAST")
    val binding: T get() = bindingDelegate._binding as T
    /** The binding under the name that many dialogs read it by. */
    fun requireBinding(): T = binding

    @Throws(IOException::class)
    open fun loadData() {}

    // The same hook under the names that the dialogs override; run after loadData.
    open fun setupViews() {}
    open fun initViews() {}
    // The screen's collectors and listeners; run after initViews.
    open fun observeData() {}

    val bindingDelegate = AutoClearedValue<T>(this)

    // Host activity and the registered listener, set in onViewCreated
    var callbacks: BaseActivity? = null
    var lifecycleCallback: FragmentActionFunction? = null

    open fun isCancelOnTouchOutside() = true

    // Window settings that subclasses may override
    open fun getDimAmount(): Float = 0.7f
    open fun getGravity(): Int = Gravity.BOTTOM

    // Listener registered while the view exists
    val activeCallback = FragmentActionFunction(this, 0)

    open fun applyWindowLayout() {
        val window = AppUtils.getDialogWindow(this)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    open fun getDialogTag(): String = screenTag ?: getScreenName()

    // The tag under the names that the dialogs override; the class name unless overridden.
    open val screenTag: String? get() = null
    open fun getScreenName(): String = javaClass.simpleName

    /**
     * Any dialog already shown under this tag is dismissed first, so only one instance with the
     * tag is left.
     */
    fun showSafely(fm: FragmentManager) {
        AppUtils.dismissDialogByTag(fm, getDialogTag())
        AppUtils.addFragment(this, fm, getDialogTag())
    }

    // The name most callers show a dialog by.
    fun showSheet(fm: FragmentManager) = showSafely(fm)

    fun showDialog(fm: FragmentManager) = showSafely(fm)

    open fun show(fm: FragmentManager) = showSafely(fm)

    // Shows the dialog only if no fragment with its tag exists yet
    fun showDialogIfAbsent(fm: FragmentManager) {
        try {
            // showNow commits at once, so a later call finds this fragment by tag and does not
            // show a second one. Failures such as state loss are only logged.
            if (fm.findFragmentByTag(getDialogTag()) == null) {
                showNow(fm, getDialogTag())
            }
        } catch (e: Exception) {
            AppLogger.error("BaseDialogFragment --- showDialogCheckExist $e")
            e.printStackTrace()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            dialog?.setCanceledOnTouchOutside(isCancelOnTouchOutside())

            // The binding must be assigned here before the binding accessor is read below. The
            // lifecycle owner makes layout LiveData follow the view lifecycle.
            bindingDelegate._binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            binding.lifecycleOwner = viewLifecycleOwner
            // Binding variable for the view model
            binding.setVariable(61, getViewModel())
            binding.executePendingBindings()

            // Transparent background, dim amount and gravity from the subclass settings
            val w = AppUtils.getDialogWindow(this)
            if (w != null) {
                w.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                w.setDimAmount(getDimAmount())
                w.setGravity(getGravity())
            }
        } catch (e: Exception) {
            AppLogger.error("BaseDialogFragment onCreateView --- $e")
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * Removes the listener added in onViewCreated from the shared list, so that list does not keep
     * this fragment.
     */
    override fun onDestroy() {
        lifecycleCallback?.let {
            MiniAppHelper.clearListeners.remove(it)
        }
        super.onDestroy()
    }

    // Applies the window layout on every resume
    override fun onResume() {
        super.onResume()
        applyWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            callbacks = activity as? BaseActivity
            // Back press follows the same setting as touching outside.
            isCancelable = isCancelOnTouchOutside()

            // The listener is registered and run once before loadData. An IOException from
            // loadData is caught and printed.
            lifecycleCallback = activeCallback
            lifecycleCallback?.let {
                MiniAppHelper.clearListeners.add(it)
                it.invoke()
            }

            loadData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            setupViews()
            initViews()
            observeData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // read by FragmentActionFunction
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
