/*
 * Shows a bottom-anchored confirmation sheet with two buttons, a title and a description, dimming
 * the screen behind it to 0.5. Optional texts come from fragment arguments. A missing key keeps
 * the layout's own text. setupViews casts requireBinding() to ButtonPairBinding8 and gives both
 * buttons DialogDismissClickListener instances that differ only in their numeric code.
 */
package app.dialog3

import android.view.Gravity
import app.base.BaseDialogFragment
import app.base.PlainDialogBase
import app.base.BaseViewModel
import app.ui.binding.ButtonPairBinding8
import app.voting.ViewModelFactoryLambda
import app.adapter.ViewModelStoreLambda2
import ui.fragment.ViewModelStoreOwnerProvider
import app.lifecycle.ViewModelUtils

class ConfirmBottomDialog :
    BaseDialogFragment<ButtonPairBinding8, PlainDialogBase>() {


    companion object {
        /**
         * Holds the class's simple name as a static Java field. getDialogTag returns its own
         * literal instead of this field.
         */
        @JvmField val TAG: String = ConfirmBottomDialog::class.java.simpleName
    }

    /**
     * The same owner producer feeds both the store lambda and the factory lambda, so both work
     * from one owner. The value is read only through getViewModel.
     */
    private val viewModelLazy = ViewModelStoreOwnerProvider(this, 2).let { ownerProducer ->
        ViewModelUtils.createViewModelLazy(
            this,
            PlainDialogBase::class,
            ViewModelStoreLambda2(ownerProducer, 5),
            ViewModelFactoryLambda(29, this, ownerProducer)
        )
    }

    var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_bottom_confirm_dialog
    }

    override fun setupViews() {
        val dialogBinding = requireBinding() as ButtonPairBinding8

        // The secondary button gets code 0 and the primary button gets code 1 further down. That
        // code is the only difference between the two listeners.
        dialogBinding.secondaryButton.setOnClickListener(DialogDismissClickListener(this, 0))
        arguments?.getString("title")?.let {
            dialogBinding.labelSecond.text = it
        }
        arguments?.getString("des")?.let {
            dialogBinding.labelFirst.text = it
        }
        // The labels cross over: KEY_BUTTON_POS labels secondaryButton and KEY_BUTTON_NEG labels
        // primaryButton.
        arguments?.getString("KEY_BUTTON_POS")?.let {
            dialogBinding.secondaryButton.text = it
        }
        arguments?.getString("KEY_BUTTON_NEG")?.let {
            dialogBinding.primaryButton.text = it
        }

        dialogBinding.primaryButton.setOnClickListener(
            DialogDismissClickListener(
                this,
                1
            )
        )

    }

    override fun getViewModel(): PlainDialogBase {
        return viewModelLazy.value
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogTag(): String {
        return "ConfirmBottomDialog"
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }
}
