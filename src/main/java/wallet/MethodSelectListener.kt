package wallet

import app.base.BaseFragment
import app.billing.task.PayoutMethodViewModel
import com.drasavio.android.model.AvailableMethodModel

/**
 * A tap on a row of the country's method list: the chosen method is posted on the shared payout
 * view model's events, for the wallet flow that listens there.
 */
class MethodSelectListener(private val fragment: BaseFragment<*, *>) {

    fun onMethodSelected(method: AvailableMethodModel) {
        (fragment.getViewModel() as PayoutMethodViewModel).postEvent(method)
    }
}
