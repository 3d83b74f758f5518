/*
 * Base for bottom sheet dialogs that inflate a subclass-chosen data-binding layout, tie it to the
 * view lifecycle, and use one fixed theme.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drasavio.android.base.AutoClearedValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasavio.android.R

abstract class BaseBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = KoinViewModelFactory(super.defaultViewModelProviderFactory)

    private val bindingDelegate = AutoClearedValue<VB>(this)
    /**
     * Reading this throws if onCreateView has not yet assigned it, or whenever the delegate holds
     * null.
     */
    var binding: VB
        get() = bindingDelegate._binding!!
        set(value) { bindingDelegate._binding = value }
    abstract fun getLayoutResId(): Int

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // The view lifecycle owner lets LiveData in the layout update, and stop, with the view
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies bindings at once, so the returned root already shows bound values.
        binding.executePendingBindings()
        return binding.root
    }

    final override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
