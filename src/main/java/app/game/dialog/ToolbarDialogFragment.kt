/*
 * Toolbar fragment that uses the lucky money view model type. Its view model is built lazily in
 * init from a fragment value provider. setupViews does only one thing: it attaches a click
 * dispatcher, created with this fragment and kind 13, to the toolbar's icRemovePermission view.
 */
package app.game.dialog

import app.adapter.ViewModelStoreLambda2
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.contest.ClickDispatcher2
import app.contest.FragmentValueProvider
import app.livestream.reward.LuckyMoneyViewModel
import app.player.LazyViewModel
import app.ui.binding.DialogToolbarBinding
import app.lifecycle.ViewModelUtils
class ToolbarDialogFragment : BaseBindingFragment<DialogToolbarBinding, LuckyMoneyViewModel>() {
    val viewModel: LazyViewModel

    init {
        val valueProvider = FragmentValueProvider(this, 24)
        val factoryProducer = LazyInitializer(2, this, valueProvider)
        viewModel = ViewModelUtils.createViewModelLazy(this, LuckyMoneyViewModel::class, ViewModelStoreLambda2(valueProvider, 4), factoryProducer)
    }
    override fun getLayoutId() = R.layout.miniapp_toolbar
    override fun getViewModel(): LuckyMoneyViewModel = viewModel.value as LuckyMoneyViewModel
    /**
     * Because of the ?. chain, a null toolbar, nested binding or icon skips setting the listener
     * instead of throwing.
     */
    override fun setupViews() { binding.toolbar?.binding?.icRemovePermission?.setOnClickListener(ClickDispatcher2(this, 13)) }
    companion object { const val DEFAULT_FLAG = 0 }
}
