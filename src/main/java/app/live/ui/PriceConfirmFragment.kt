/*
 * Asks the user to confirm a price in a centred dialog. The KEY_PRICE argument is formatted to two
 * decimals with grouping and shown with a trailing question mark. Confirm runs onConfirm and then
 * dismisses; cancel only dismisses.
 */
package app.live.ui

import android.view.Gravity
import app.ui.binding.ActionRowBinding3
import com.drasavio.android.R
import app.space.ViewModelStoreLambda
import app.base.BaseDialogFragment
import app.base.BaseViewModel
import app.events.LiveDetailViewModel
import app.live.ui.lazyViewModel
import app.events.FragmentProvider
import app.live.ui.ViewModelLazyFactory
import app.util.tagName
import app.ui.helpers.formatDecimals
import app.ui.helpers.formatGroupedNumber

class PriceConfirmFragment : BaseDialogFragment<ActionRowBinding3, LiveDetailViewModel>() {
    private val viewModelDelegate = FragmentProvider(this, 5).let { provider ->
        val factory = ViewModelLazyFactory(provider, this, 4)
        lazyViewModel(LiveDetailViewModel::class, ViewModelStoreLambda(provider, 14), factory)
    }

    override fun getScreenName(): String {
        return PriceConfirmFragment::class.tagName()
    }

    override fun getViewModel(): LiveDetailViewModel = viewModelDelegate.value

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.action_row3
    }

    override fun setupViews() {
        // A missing argument or bundle becomes an empty string, which still goes through both
        // formatters.
        val selectionTitle = arguments?.getString("KEY_PRICE").orEmpty()
        mBinding.apply {
            messageText.text = "${
                formatGroupedNumber(formatDecimals(2, selectionTitle))
            } ?"
            cancelButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // onConfirm runs before the dismissal, and a null onConfirm just closes the dialog.
            // dismissAllowingStateLoss does not fail when the state has already been saved.
            confirmButton.setOnClickListener {
                onConfirm?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
