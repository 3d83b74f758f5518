/*
 * Shows a code entry form backed by an AccountViewModel that is obtained lazily through
 * ViewModelUtils.lazyViewModel. Its store and initializer are both built from the same
 * FragmentArgumentProvider. setupViews wires the back button, the submit button and a text watcher
 * on the input field, then applies any code passed in the arguments.
 */
package app.ui.dialog

import app.account.AccountViewModel

import app.base.BaseFragment2

import app.ui.binding.SaveFormBinding

import app.subscription.ClickHandler
import app.subscription.ViewModelInitializer

import app.post2.CallbackDispatcher
import app.post2.MultiClickListener

import app.account.tfa.FragmentArgumentProvider

import app.videoeditor.ViewModelStoreLambda

import app.lifecycle.ViewModelUtils

import app.callbacks.ViewHelpers

class CodeEntryFragment : BaseFragment2<SaveFormBinding, AccountViewModel>() {

    /**
     * getViewModel reads value from this on each call.
     */
    val viewModelLazy = run {
        val ownerProducer = FragmentArgumentProvider(this, 8)
        val initializer = ViewModelInitializer(13, this, ownerProducer)
        ViewModelUtils.lazyViewModel(
            this,
            AccountViewModel::class,
            ViewModelStoreLambda(ownerProducer as () -> Any, 20),
            initializer
        )
    }

    var onDone: (() -> Unit)? = null

    /**
     * Layout resource returned by getLayoutId.
     */
    val layoutRes = 2131558658

    override fun getScreenName() = CodeEntryFragment::class.java.simpleName

    override fun getLayoutId() = layoutRes

    override fun getViewModel(): AccountViewModel {
        return viewModelLazy.value
    }

    override fun setupViews() {
        binding.appBar.btnLeft.setOnClickListener(ClickHandler(this, 12))
        binding.submitButton.setOnClickListener(MultiClickListener(21, this, binding))
        ViewHelpers.addTextWatcher(binding.inputField, CallbackDispatcher(binding, 15))

        // A code passed in the arguments is shown pre-filled and can be submitted right away
        arguments?.getString("ARG_PREFILL_CODE")?.trim().orEmpty().let { prefill ->
            if (prefill.isNotEmpty()) {
                binding.inputField.setText(prefill)
                binding.inputField.setSelection(prefill.length)
                binding.submitButton.isEnabled = true
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
