package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drasavio.android.R
import com.drasavio.android.model.AvailableMethodModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.formatMoney

/**
 * The payout request's confirmation sheet: it shows the payout method and the amount it is given,
 * and its button confirms the payout to [payoutMethod].
 */
class SelectPayoutMethodFragment(
    private val amount: Double,
    val payoutMethod: AvailableMethodModel,
) : BottomSheetDialogFragment() {

    /** Runs when the payout is confirmed. */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_select_payout_method, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_method_name).text = payoutMethod.methodInfo?.name ?: payoutMethod.name
        view.findViewById<TextView>(R.id.tv_amount).text = amount.formatMoney()
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            onConfirm?.invoke()
            // The result goes where the screen that shows this sheet listens: its own fragment manager.
            (parentFragment?.parentFragmentManager ?: parentFragmentManager).setFragmentResult(TAG, Bundle())
            dismiss()
        }
    }

    companion object {
        const val TAG = "SelectPayoutMethodFragment"
    }
}
