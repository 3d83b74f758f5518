/*
 * Shows the details of one wallet transaction passed in the navigation arguments, with isStar
 * choosing between STAR and TEVI handling. setupViews logs a screen view and looks up a localized
 * title for the transaction type. It then fills the id row and a signed amount according to the
 * type, formats the creation time and shows the badge matching the status. dismissIfNeeded closes
 * the screen by popping the back stack or, when nothing can be popped, by dismissing the hosting
 * sheet.
 */
package com.drasavio.android.ui.account.mywallet

import android.view.View
import androidx.navigation.fragment.navArgs
import preferences.AppPreferences2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.R
import databinding.FragmentTransactionDetailBinding
import bottomsheet.ToolbarBackListener
import app.media.AppLogger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import wallet.PayoutMethodViewModel
import wallet.TransactionDetailNavArgs
import extensions.formatToTwoDecimalPlaces
import extensions.toDecimalDouble
import base.BaseFragment
import base.BaseViewModel

class TransactionDetailFragment  : BaseFragment<FragmentTransactionDetailBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.fragment_transaction_detail

    private val viewModel: PayoutMethodViewModel by activityViewModel()
    override fun getVM() = viewModel

    private val navArgs: TransactionDetailNavArgs by navArgs()

    override fun dismissIfNeeded() {
        // popBackStack returns false when there is nothing to pop, and only then is the host
        // dismissed; a null navController does not equal false, so in that case nothing happens.
        if (navController?.popBackStack() == false) {
            (hostFragment() as? ToolbarBackListener)?.dismissAllowingStateLoss()
        }
    }

    override fun setupViews() {
        if(navArgs.isStar) {
            val bundle = bundleOf()
            bundle.putString("screen_class", "TransactionDetailFragment")
            bundle.putString("screen_name", "Star Transaction History Detail")
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
            }

            // A type key with no matching StarTransactionType falls back to the payout-method
            // title instead of failing.
            binding.tvTransactionType.text = resources.getString(
                StarTransactionType.values().firstOrNull { it.key == navArgs.transaction.type }?.titleRes
                    ?: R.string.text_payout_method
            )

            binding.layoutTransactionId.setValue(navArgs.transaction.id)
            binding.layoutTransactionId.setTitle(resources.getString(R.string.history_transaction_lb_transaction_id))

            // A negative amount keeps its own minus sign, so only zero and positive amounts get a
            // plus prefix; the unit is always STAR on this branch.
            if(navArgs.transaction.amount.toDouble() < 0){
                binding.tvAmount.text = "${navArgs.transaction.amount.toDecimalDouble(2).formatToTwoDecimalPlaces()} STAR"
            } else {
                binding.tvAmount.text = "+${navArgs.transaction.amount.toDecimalDouble(2).formatToTwoDecimalPlaces()} STAR"
            }

        }
        else{
            val bundle = bundleOf()
            bundle.putString("screen_class", "TransactionDetailFragment")
            bundle.putString("screen_name", "TEVI Transaction Detail")
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.error("AnalyticsHelper trackingScreenViewWithData $e")
            }

            binding.tvTransactionType.text = resources.getString(
                TransactionHistoryType.values().firstOrNull { it.key == navArgs.transaction.type }?.titleRes
                    ?: R.string.text_payout_method
            )

            // Payout, adjustment and conversion rows are identified by request number and print
            // the amount as given, with no plus added; every other type uses the transaction id
            // and gets a plus.
            if(navArgs.transaction.type == "payout" || navArgs.transaction.type == "adjustment" || navArgs.transaction.type == "conversion") {
                binding.layoutTransactionId.setTitle(resources.getString(R.string.payout_request_lb_request_number))
                binding.layoutTransactionId.setValue(navArgs.transaction.requestNumber)

                binding.tvAmount.text = "${navArgs.transaction.amount.toDecimalDouble(2).formatToTwoDecimalPlaces()} ${navArgs.transaction.amountCurrency}"
            } else {
                binding.layoutTransactionId.setValue(navArgs.transaction.id)
                binding.layoutTransactionId.setTitle(resources.getString(R.string.text_transaction_title))

                // Earnings show the net amount, everything else the gross amount
                if(navArgs.transaction.type == "platform_earning" || navArgs.transaction.type == "commission" || navArgs.transaction.type == "bonus") {
                    binding.tvAmount.text = "+${navArgs.transaction.netAmount.toDecimalDouble(2).formatToTwoDecimalPlaces()} ${navArgs.transaction.netAmountCurrency}"
                } else {
                    binding.tvAmount.text = "+${navArgs.transaction.amount.toDecimalDouble(2).formatToTwoDecimalPlaces()} ${navArgs.transaction.amountCurrency}"
                }
            }

        }

        requireContext()
        val calendar = Calendar.getInstance()
        // createdAt is read as milliseconds since the epoch and shown in the device's default time
        // zone, with a 24-hour clock and the locale kept in AppPreferences2.
        calendar.timeInMillis = navArgs.transaction.createdAt
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm - dd MMM, yyyy", AppPreferences2.getLocale())
        dateFormat.timeZone = TimeZone.getDefault()
        binding.layoutTransactionDate.setValue(dateFormat.format(calendar.time))
        // Each of the three exact status strings shows just its own badge; any other status
        // string, including one that differs only in case, hides all three.
        binding.tvDone.visibility = if (navArgs.transaction.status == "success") View.VISIBLE else View.GONE
        binding.tvCancel.visibility =  if (navArgs.transaction.status == "failure") View.VISIBLE else View.GONE
        binding.tvProcess.visibility = if (navArgs.transaction.status == "in_progress") View.VISIBLE else View.GONE
    }

}
