package app.confetti

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel

/**
 * A confetti dialog whose layout ([layoutId]) is inflated with data binding and bound to
 * [viewModel]; subclasses set their views up in [setupViews].
 */
abstract class BaseBindingDialog<T : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.base.KoinViewModelFactory(super.defaultViewModelProviderFactory)

    abstract val viewModel: VM

    abstract val layoutId: Int

    /** BottomSheet drag behavior, for dialogs shown as a sheet; null where none is kept. */
    @JvmField
    var bottomSheetBehavior: com.google.android.material.bottomsheet.BottomSheetBehavior<*>? = null

    open fun setupViews() {}

    /** Run after [setupViews], once the view is created. */
    open fun bindViews() {}

    /** The window's height; the window keeps its own size unless a dialog gives one. */
    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private var _binding: T? = null
    val binding: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: T = DataBindingUtil.inflate(inflater, layoutId, container, false)
        _binding = inflated
        inflated.lifecycleOwner = viewLifecycleOwner
        inflated.setVariable(61, viewModel)
        inflated.executePendingBindings()
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        val height = getWindowHeight()
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
