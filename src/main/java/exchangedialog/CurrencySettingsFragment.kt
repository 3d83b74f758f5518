package exchangedialog

import androidx.lifecycle.Lifecycle
import app.account.AccountViewModel
import app.account.DashboardKeyProvider
import app.base.dialog.BaseBindingFragment
import app.channel.ActionClickListener
import ui.fragment.ViewModelStoreOwnerProvider
import app.channel2.ViewModelFactory
import app.gift.DispatchingClickListener
import app.liveprice.ViewModelStoreProvider
import app.luckynumber.game.MultiTypeListAdapter
import app.ui.binding.ListToolbarBinding
import app.lifecycle.ViewModelUtils

/**
 * Full-screen list screen whose rows are the server's currencies from the view model's menu items
 * (the account view model of the host activity, which the profile menu loads and the wallet reads),
 * rendered by a multi-type adapter.
 */
class CurrencySettingsFragment : BaseBindingFragment<ListToolbarBinding, AccountViewModel>() {

    @get:JvmName("layoutIdOf") val layoutId: Int = R.layout.list_toolbar_binding

    /**
     * The view model is resolved through a store provider built on the same fragment lookup as its
     * factory, so both refer to one owner: the host activity.
     */
    @get:JvmName("viewModelOf") val viewModel: AccountViewModel by run {
        val fragmentLookup = ViewModelStoreOwnerProvider(this, 11)
        val viewModelFactory = ViewModelFactory(14, this, fragmentLookup)
        ViewModelUtils.viewModels(this, AccountViewModel::class, ViewModelStoreProvider(fragmentLookup, 20), viewModelFactory)
    }

    /**
     * Runs once after the view is destroyed; reassigning it replaces the default handler.
     */
    var onDestroyCallback: (() -> Unit) =  DashboardKeyProvider(21) as () -> Unit

    override fun getViewModel(): AccountViewModel = viewModel

    override fun getLayoutId(): Int = layoutId

    override fun isFullScreen(): Boolean = true

    override fun setupViews() {
        binding.toolbar.btnRight.setOnClickListener(ActionClickListener(this, 16))
        val adapter = MultiTypeListAdapter()
        binding.list.adapter = adapter
        // Collection is tied to the STARTED state, so list updates are delivered only while the
        // screen is visible.
        ViewModelUtils.collectFlow(this, viewModel.menuItemsState, Lifecycle.State.STARTED, ExchangeListUpdate(adapter, null))
        binding.actionButton.setOnClickListener(DispatchingClickListener(12, adapter, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback()
    }

    companion object {
        const val DEFAULT_FLAG = 0b000
        const val DEFAULT_VALUE = 0 // read by app/channel/ActionClickListener.java
    }
}
