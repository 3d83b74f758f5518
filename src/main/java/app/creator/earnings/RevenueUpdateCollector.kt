package app.creator.earnings

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.InteractionRevenueModel
import com.drasavio.android.model.SpaceModel

/**
 * Pushes a collected revenue model, the paid interaction cost and the stored fee percentage into the fee screen's adapter
 */

class RevenueUpdateCollector(
    private val owner: SpendMoneyFeeFragment
) {
    /**
     * A null model changes nothing, so the adapter keeps what it last showed.
     */
    suspend operator fun invoke(model: InteractionRevenueModel?) {
        if (model != null) {
            val adapter = owner.adapter
            val space = owner.getViewModel().spaceFlow.value as SpaceModel?
            val cost = space?.paidInteractionCost?.toInt() ?: 1
            val fee = SharedPrefsStore.getPreferences().getString("KEY_TEVI_MSG_SPEND_MONEY_FEE", "") as String
            // An unset or empty stored fee falls back to "50%", the adapter's own default.
            val percent = fee.ifEmpty { "50%" }

            adapter.revenueModel = model
            adapter.paidInteractionCost = cost
            adapter.revenuePercent = percent
            // The adapter always has exactly one item, so position 0 rebinds the whole card.
            adapter.notifyItemChanged(0)
        }
    }
}
