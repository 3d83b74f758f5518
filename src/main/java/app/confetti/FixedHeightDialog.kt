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
 * The confetti game's dialogs: the layout is inflated with data binding and bound to [viewModel],
 * and the window is as wide as the screen and as high as [getWindowHeight].
 */
abstract class FixedHeightDialog<T : ViewDataBinding, VM : ViewModel> : DialogFragment() {

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.base.KoinViewModelFactory(super.defaultViewModelProviderFactory)

    abstract val viewModel: VM

    abstract fun getLayoutId(): Int

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun setupViews() {}

    private var _binding: T? = null
    val binding: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: T = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        _binding = inflated
        inflated.lifecycleOwner = viewLifecycleOwner
        inflated.setVariable(61, viewModel)
        inflated.executePendingBindings()
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowHeight())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
