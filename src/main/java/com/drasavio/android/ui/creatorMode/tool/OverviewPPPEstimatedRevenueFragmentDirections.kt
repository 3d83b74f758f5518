/*
 * Gives the estimated-revenue screen its one navigation action, which leads to the dialog for
 * cancelling program donations and takes no arguments.
 */
package com.drasavio.android.ui.creatorMode.tool

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasavio.android.R

/** The estimated-revenue screen's navigation actions, in the Safe Args form. */
class OverviewPPPEstimatedRevenueFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the id, with an empty argument Bundle.
         */
        fun actionOverviewPPPEstimatedRevenueFragmentToCancelProgramDonationsDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_overviewPPPEstimatedRevenueFragment_to_cancelProgramDonationsDialogFragment)
    }
}
