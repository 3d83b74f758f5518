/*
 * Shows the outcome of one payout request passed in through navigation arguments. initView reads
 * that record once and fills the screen: it picks the payout destination by method slug, formats
 * the amount and creation time, maps the status string to a label and icon, and writes either the
 * rejection reason or a processing-time note with the time part coloured. The view model is used
 * only to hand it to the base class through getViewModel.
 */
package com.drasavio.android.ui.account.mywallet

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.navigation.fragment.navArgs

import app.base.BaseFragment
import app.base.BaseViewModel

import com.drasavio.android.R

import databinding.FragmentUsdtPayoutRequestSuccessBinding

import imageloading.loadImage

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import dg.FragmentClickListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.prefs.SharedPrefsStore

import app.ui.helpers.formatAmount
import utils.roundDecimal

import app.billing.task.PayoutMethodViewModel
import wallet.PayoutRequestSuccessDetailFragmentArgs

class PayoutRequestSuccessDetailFragment :
    BaseFragment<FragmentUsdtPayoutRequestSuccessBinding, BaseViewModel>() {
    private val args by navArgs<PayoutRequestSuccessDetailFragmentArgs>()
    /**
     * JvmName renames the property's generated getter so it does not clash on the JVM with the
     * getViewModel override below. Koin resolves the instance in the hosting activity's scope, so
     * it is shared with other fragments there.
     */
    @get:JvmName("viewModelOf") private val viewModel by sharedViewModel<PayoutMethodViewModel>()

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_usdt_payout_request_success
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /** The binding under the name this screen reads it by. */
    private fun getBinding() = binding

    override fun initView() {
        getBinding().btnClose.setOnClickListener(FragmentClickListener(this, 9))
        val data = args.data
        // Back-to-home shows only when this screen was reached from withdrawal; otherwise it takes
        // no space.
        getBinding().btnBackToHome.visibility =
            if (args.isComingFromWithdrawal) View.VISIBLE else View.GONE

        // For example, "zelle" shows emailPhoneNumber and "momo" shows phoneNumber. Any slug not
        // listed here falls back to accountNumber.
        getBinding().layoutPayFor.getBinding().tvData.text =
            when (data.payoutConfig.payoutMethodInfo.slug) {
                "usdt", "vai_wallet" -> data.payoutConfig.payoutDetail.walletAddress
                "zelle" -> data.payoutConfig.payoutDetail.emailPhoneNumber
                "paypal", "payoneer" -> data.payoutConfig.payoutDetail.email
                "momo", "zalopay" -> data.payoutConfig.payoutDetail.phoneNumber
                "e_wallet" -> data.payoutConfig.payoutDetail.phoneNumber
                else -> data.payoutConfig.payoutDetail.accountNumber
            }

        getBinding().tvMethodName.text = data.payoutConfig.methodNameAndCurrencyConfirm()
        getBinding().layoutContactEmail.getBinding().tvData.text = data.payoutConfig.contactEmail
        getBinding().imgMethod.loadImage(data.payoutConfig.logoLink())
        getBinding().tvRequestNumber.text = "#".plus(data.requestNumber)
        // The amount is rounded to two places before formatAmount runs, and then a space and the
        // currency are appended, giving the formatted value followed by " USD" for a USD request.
        getBinding().tvNetAmount.text =
            formatAmount(roundDecimal(2, data.netAmount)).plus(" ").plus(data.netAmountCurrency)

        val createdAtView = getBinding().layoutCreatedAt.getBinding().tvData
        requireContext()
        val calendar = Calendar.getInstance()
        // A null createdAt falls back to 0, which formats as the epoch instant in the device time
        // zone instead of leaving the field blank.
        calendar.timeInMillis = data.createdAt ?: 0L
        // Gives 24-hour time, a dash, then day, abbreviated month and year, with month names in
        // the locale stored in SharedPrefsStore.
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm - dd MMM, yyyy", SharedPrefsStore.getLocale())
        dateFormat.timeZone = TimeZone.getDefault()
        createdAtView.text = dateFormat.format(calendar.time)

        // Any other status leaves tvStatus and imgStatus as the layout defines them, and "failed"
        // uses the reject strings.
        when (data.status) {
            "waiting" -> {
                getBinding().tvStatus.text = getString(R.string.text_payout_request_status_waiting)
                getBinding().imgStatus.setImageResource(R.drawable.ic_payout_status_waiting_approve)
            }

            "pending" -> {
                getBinding().tvStatus.text = getString(R.string.text_payout_request_status_pending)
                getBinding().imgStatus.setImageResource(R.drawable.ic_payout_status_pending)
            }

            "on_hold" -> {
                getBinding().tvStatus.text = getString(R.string.text_payout_request_status_on_hold)
                getBinding().imgStatus.setImageResource(R.drawable.ic_payout_status_on_hold)
            }

            "failed" -> {
                getBinding().tvStatus.text = getString(R.string.text_payout_request_status_reject)
                getBinding().imgStatus.setImageResource(R.drawable.ic_payout_status_reject)
            }

            "completed" -> {
                getBinding().tvStatus.text = getString(R.string.text_payout_request_status_success)
                getBinding().imgStatus.setImageResource(R.drawable.ic_payout_status_success)
            }
        }

        // Every status except "failed", including unknown ones, gets the processing-time note.
        if (data.status == "failed") {
            getBinding().tvNote?.text = getString(
                R.string.text_payout_request_reject_reason, data.failReason
            )
        } else {
            val processingTimeNote =
                data.payoutConfig.payoutMethodInfo.processingTimeNote ?: "7 business days"
            val fullText =
                getString(R.string.text_payout_time, processingTimeNote)

            val softHighLightText =
                getString(R.string.text_payout_time_hight_light_content, processingTimeNote)

            // Both strings are formatted with the same processingTimeNote, and the span range
            // comes from indexOf, so the highlight text must occur inside the full text. Only its
            // first occurrence is coloured.
            val spannable = SpannableString(fullText)

            // Colour the processing time part inside the full note
            spannable.setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.K_3C1490)),
                fullText.indexOf(softHighLightText),
                fullText.indexOf(softHighLightText) + softHighLightText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(spannable)
            val spannedString = SpannedString(spannableBuilder)

            // tvNote is nullable in the binding, so without that view the note is skipped.
            getBinding().tvNote?.text = spannedString
        }
    }
}
