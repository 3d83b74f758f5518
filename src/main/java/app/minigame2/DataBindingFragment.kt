/*
 * Base fragment that inflates a data-binding layout, ties it to the view lifecycle, binds the view
 * model and then hands control to a subclass hook. Subclasses supply layoutId and viewModel.
 * onCreateView builds the binding and onViewCreated calls setupViews, so setupViews always sees a
 * ready binding.
 */
package app.minigame2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.delegate.BindingHolder

abstract class DataBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : Fragment(){

    /** The view models that app/di defines come from Koin (KoinViewModelFactory). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.base.KoinViewModelFactory(super.defaultViewModelProviderFactory)

    abstract val layoutId : Int
    abstract val viewModel : VM
    var binding: T by BindingHolder<T>(this)
        private set

    open fun setupViews(){

    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId ,container , false)
        binding.apply {
            // The view lifecycle is used because the binding lives only as long as the view, which
            // can be destroyed while the fragment stays alive.
            this.lifecycleOwner = viewLifecycleOwner
            this.setVariable(61 , viewModel)
            executePendingBindings()
        }
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
