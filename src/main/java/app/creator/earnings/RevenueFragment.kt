package app.creator.earnings

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.base.BaseViewModel
import ui.fragment.ViewModelStoreOwnerProvider
import app.ui.binding.ButtonTextBinding6
import app.util.ClassTags
import app.lifecycle.ViewModelUtils
import identification.FragmentViewModelProducer
import identification.ViewModelStoreLambda

/**
 * Fragment backed by SpendMoneyViewModel; binds its buttons and collects the period state
 */

class RevenueFragment : BaseFragment2<ButtonTextBinding6, SpendMoneyViewModel>() {

    // One lookup instance is shared by the store producer and the factory producer
    private val viewModel = ViewModelStoreOwnerProvider(this, 25).let { lookup ->
        ViewModelUtils.createViewModelLazy(
            this,
            SpendMoneyViewModel::class,
            ViewModelStoreLambda(lookup, 24),
            FragmentViewModelProducer(18, this, lookup)
        )
    }

    /**
     * Layout resource inflated for this screen and returned by getLayoutId.
     */
    private val layoutRes = 2131558706

    /**
     * Computed once per fragment instance, so every getScreenTag call returns the same tag.
     */
    private val revenueScreenTag = ClassTags.tagOf(RevenueFragment::class)

    override val screenTag: String get() =
        revenueScreenTag

    /** @return the layout resource of this screen */
    override fun getLayoutId(): Int =
        layoutRes

    /** @return SpendMoneyViewModel */
    override fun getViewModel(): SpendMoneyViewModel =
        viewModel.value

    /** Binds the click listeners and collects the period state while started */
    override fun initViews() {
        // Binding must exist here, so initViews is expected to run after the view is created.
        requireBinding().let { binding ->
            binding.actionButton.setOnClickListener(HelpDialogClickListener(this, 0))
            binding.appBar.btnLeft.setOnClickListener(HelpDialogClickListener(this, 1))

            // Collection runs only while the lifecycle is at least STARTED and stops below it, so
            // period updates arriving in the background are not bound until the screen starts
            // again.
            ViewModelUtils.collectOnLifecycle(
                this,
                viewModel.value.periodFlow,
                Lifecycle.State.STARTED,
                TransactionDateBinder(binding, null)
            )
            // Applies pending data binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
