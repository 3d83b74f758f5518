/*
 * Charges for a paid interaction in the current space before continuing. When both the space and
 * the global config enable paid interaction, the cost is submitted as a purchase if the balance
 * covers it or the user is premium. Otherwise onInsufficientBalance runs and nothing else happens.
 * After that the space is fetched, onProceed runs, and the view model reloads.
 */
package app.space

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PaidInteractionConfigModel

class PaidInteractionChecker(
    private val viewModel: SpaceViewModel,
    private val onInsufficientBalance: () -> Unit,
    private val onProceed: () -> Unit,
) {

    suspend operator fun invoke() {

        viewModel.spaceFlow.value?.paidInteractionEnabled?.let {
            if (it && PaidInteractionConfigModel.isEnabled()) {

                // A missing cost defaults to 1.
                val cost =
                    viewModel.spaceFlow.value?.paidInteractionCost?.toInt() ?: 1

                // Premium users pass this check and the purchase is still submitted for them.
                if (viewModel.balanceFlow.value.amount >= cost || SharedPrefsStore.instance.isPremium()) {

                    //consume
                    viewModel.balanceRepository.submitPurchase(
                        PurchaseActionBody(
                            metadata = Metadata(viewModel.spaceFlow.value?.id.orEmpty()),
                            quantity = cost
                        )
                    )
                } else {
                    onInsufficientBalance()
                    // Returning here skips the fetch, onProceed and the reload.
                    return
                }
            }
        }

        //update space
        viewModel.fetchSpaceAndRun(onProceed)

        viewModel.reload()
    }
}
