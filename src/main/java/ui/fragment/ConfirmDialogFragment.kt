/*
 * Shows a dialog with up to two positive options and one negative action, labelled from the
 * argument strings "positive1", "positive2" and "negative". The first option and its separator
 * appear only when "positive1" is present. The three clickable views each get a BaseItemBinding
 * with indexes 0, 1 and 2. The view model comes from createViewModelLazy, with this fragment as
 * owner.
 */
package ui.fragment

import android.view.View
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ActionRowBaseBinding
import app.lifecycle.ViewModelUtils
import app.voting.ViewModelFactoryLambda
import wheel.OwnerProducerLambda

class ConfirmDialogFragment : BaseBindingFragment<ActionRowBaseBinding, PlainDialogBase>() {

    @JvmField
    val viewModelLazy = run {
        // Index 0 makes the provider return this fragment itself.
        val ownerProvider = ViewModelStoreOwnerProvider(this, 0)
        val factoryProducer = ViewModelFactoryLambda(28, this, ownerProvider)
        ViewModelUtils.createViewModelLazy(
            this,
            PlainDialogBase::class,
            OwnerProducerLambda(ownerProvider, 3),
            factoryProducer
        )
    }

    @JvmField
    var onPositive: ((Int) -> Unit)? = null

    @JvmField
    var onNegative: (() -> Unit)? = null

    override fun getViewModel(): PlainDialogBase = viewModelLazy.value as PlainDialogBase

    override fun initViews() {
        val binding = binding as ActionRowBaseBinding
        binding.titleText.setOnClickListener(BaseItemBinding(this, 0))
        binding.subtitleText.setOnClickListener(BaseItemBinding(this, 1))

        // If the "negative" argument is missing, the button keeps the text from its layout.
        arguments?.getString("negative")?.let {
            binding.actionButton.text = it
        }

        val bundle = arguments
        val pos1 = bundle?.getString("positive1")
        // The separator is shown or hidden together with titleText.
        if (pos1 != null) {
            binding.titleText.visibility = View.VISIBLE
            binding.separatorView.visibility = View.VISIBLE
            binding.titleText.text = pos1
        } else {
            binding.titleText.visibility = View.GONE
            binding.separatorView.visibility = View.GONE
        }

        // Unlike positive1, a missing "positive2" leaves subtitleText's visibility unchanged; only
        // its text is set when present.
        arguments?.getString("positive2")?.let {
            binding.subtitleText.text = it
        }

        binding.actionButton.setOnClickListener(BaseItemBinding(this, 2))
    }

    override fun getLayoutId(): Int = 2131558551

    override fun dimAmount(): Float = 0.5f

    companion object {
        const val NO_VALUE = 0
    }
}
