/*
 * Turns a plain DialogFragment into a data-bound dialog. onCreateView inflates the subclass
 * layout, hands it the view model and makes the window transparent with the chosen dim.
 * onViewCreated then ties the view model's loading flag to a TimeoutDialogFragment before calling
 * initViews. Both steps are final, so a subclass supplies only the layout id, the view model and
 * initViews.
 */
package app.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.drasavio.android.R
import app.base.BaseViewModel
import com.drasavio.android.base.AutoClearedValue
import app.ui.helpers.AppUtils
import app.widget.TimeoutDialogFragment
import app.lifecycle.ViewModelUtils

/**
 * Base for data-bound dialog fragments
 */
abstract class BaseBottomSheetFragment<T : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.base.KoinViewModelFactory(super.defaultViewModelProviderFactory)

    /**
     * The binding getter uses !!, so reading binding before onCreateView assigns it throws.
     */
    private val bindingDelegate = AutoClearedValue<T>(this)
    var binding: T
        get() = bindingDelegate._binding!!
        set(value) { bindingDelegate._binding = value }
    /**
     * Applied to the dialog window in onCreateView, and only when a window is found there.
     */
    open val dimAmount = 0.5f

    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun getViewModel(): VM

    /** Override to react to observer events (eventId, data). Base method is intentionally empty. */
    open fun onDataChanged(eventId: Int, data: Any?) {}

     /**
      * Final, so every subclass gets the same theme.
      */
     final override fun getTheme(): Int { return R.style.AppBottomSheetDialogTheme }

     final override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
        binding = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        binding.apply {
            // With the view's lifecycle owner, bound LiveData stops updating once the view is
            // destroyed.
            lifecycleOwner = this@BaseBottomSheetFragment.viewLifecycleOwner
            // This is the variable id BaseBindingFragment uses for its first view model; this
            // class binds no second or third view model.
            setVariable(61, getViewModel())
            executePendingBindings()
        }

        // Remove default backgrounds
        val window = AppUtils.getDialogWindow(this)
        // With no window, the background and dim are left as the theme sets them.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(dimAmount)
        }
        return binding.root
    }

     final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)

         // Unlike BaseBindingFragment, the loading dialog goes to the parent fragment manager, and
         // this runs before initViews so a subclass's first loading event is caught.
         ViewModelUtils.observe(this, getViewModel().loadingChanged) { it2: Pair<Boolean, Unit> ->
            if (it2.first) {
                TimeoutDialogFragment().showFragmentIfHidden(parentFragmentManager)
            } else {
                TimeoutDialogFragment().showFragment(parentFragmentManager)
            }
         }

         initViews()
     }
}
