/*
 * Shows one transaction's detail from the TransactionHistoryModel passed in the fragment
 * arguments, filling the profile binding in setupViews. The KEY_FROM_STAR flag picks between two
 * ways of filling the same labels: star entries label the type through LedgerEntryType and show
 * the amount in STAR, while the other branch labels through TransactionType and chooses amount or
 * net amount, with its currency, by type. Both branches log a screen_view analytics event; the
 * shared tail then fills the date and status badges and wires two click listeners. Nothing is
 * rendered when the transaction argument is missing.
 */
package app.wallet

import analytics.AnalyticsTracker
import android.view.View
import androidx.fragment.app.viewModels
import appeal.ClickDispatcher
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.callbacks.ViewHelpers
import app.date.DateTextFormatter
import app.util5.DateFormatter
import app.media.AppLogger
import app.model3.LedgerEntryType
import app.model3.TransactionType
import app.ui.binding.ProfileBindingBase
import app.ui.helpers.AppUtils
import com.bumptech.glide.LifecycleHelpers
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.ixrevan.sns.internal.features.presentation.questionnaire.SharedClickListener
import com.drasavio.android.R
import com.drasavio.android.model.TransactionHistoryModel

class TransactionDetailFragment2 :
    BaseFragment2<ProfileBindingBase, WithdrawViewModel>() {

    /**
     * The JvmName keeps the delegated property's generated getter from clashing on the JVM with
     * the getViewModel() override below.
     */
    @get:JvmName("viewModelOf") private val viewModel: WithdrawViewModel by viewModels()

    /**
     * Holds the parcel read in setupViews; it is null when the key is absent, which leaves every
     * view untouched.
     */
    private var argModel: TransactionHistoryModel? = null
    /**
     * Set to the same object as argModel; the type, currency and status checks below read it
     * rather than item, so the two must stay in sync.
     */
    var detailModel: TransactionHistoryModel? = null
    /**
     * True only when the arguments say so; it decides the analytics screen name, the label enum
     * and the STAR suffix.
     */
    private var fromStar = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val screenTag: String
        get() = TransactionDetailFragment2::class.java.name

    override fun getLayoutId(): Int = R.layout.dialog_fragment_transaction_detail

    override fun getViewModel(): WithdrawViewModel = viewModel

    override fun setupViews() {
        // Bundle.getBoolean yields false for a missing key, so only an explicit true selects the
        // star layout.
        fromStar = AppUtils.toBooleanOrFalse(arguments?.getBoolean("KEY_FROM_STAR"))
        argModel =
            arguments?.getParcelable<TransactionHistoryModel>("KEY_TRANSACTION_HISTORY")
        argModel?.let { item ->
            detailModel = item
            binding.apply {
                // A bonus model reveals the four bonus views and prints its amount with a plus
                // sign, formatted to two decimals and grouped; without one, all four are hidden.
                item.bonusModel?.let {
                    secondaryIcon.visibility = View.VISIBLE
                    bodyLabel.visibility = View.VISIBLE
                    secondRootLayout.visibility = View.VISIBLE
                    rootLayout.visibility = View.VISIBLE
                    bodyLabel.text =
                        "+${it?.amount.takeIf { it != null }?.let {
                            AppUtils.formatGroupedNumber(
                                AppUtils.formatDecimals(
                                    2,
                                    it
                                )
                            )
                        }}"
                } ?: run {
                    secondaryIcon.visibility = View.GONE
                    bodyLabel.visibility = View.GONE
                    secondRootLayout.visibility = View.GONE
                    rootLayout.visibility = View.GONE
                }

                if (fromStar) {
                    val bundle = LifecycleHelpers.emptyBundle()
                    bundle.putString("screen_name", "Star Transaction History Detail")
                    // Analytics failures are caught and logged, so the labels below are still
                    // filled.
                    try {
                        Firebase.analytics.logEvent("screen_view", bundle)
                        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
                    } catch (e: Exception) {
                        AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
                    }
                    bodySubtitleLabel.text = item.description
                    // Type codes with no matching LedgerEntryType fall back to the common_another
                    // label instead of failing.
                    footerLabel.text = resources.getString(
                        LedgerEntryType.values().firstOrNull { it.code == item.type }?.labelRes
                            ?: R.string.common_another
                    )
                    handleLabel.text = item.id
                    // A negative amount keeps the minus sign it formats with, so only non-negative
                    // amounts get a plus: -5 shows with its minus, and 5 shows with a leading
                    // plus.
                    if (item.amount.toDouble() < 0.0) {
                        handleBodyLabel.text =
                            AppUtils.formatGroupedNumber(
                                AppUtils.formatDecimals(
                                    2,
                                    item.amount
                                )
                            ) +
                                    " STAR"

                    } else {
                        handleBodyLabel.text =
                            "+${AppUtils.formatGroupedNumber(
                                AppUtils.formatDecimals(
                                    2,
                                    item.amount
                                )
                            )} STAR"
                    }
                } else {
                    val bundle = LifecycleHelpers.emptyBundle()
                    bundle.putString("screen_name", "TEVI Transaction Detail")
                    try {
                        Firebase.analytics.logEvent("screen_view", bundle)
                        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
                    } catch (e: Exception) {
                        AppLogger.e("AnalyticsHelper trackingScreenViewWithData $e")
                    }
                    // setTransactionDescription fills the subtitle, instead of the direct text
                    // assignment used in the star branch.
                    item.description.let {
                        ViewHelpers.setTransactionDescription(
                            bodySubtitleLabel,
                            it
                        )
                    }

                    // Type codes with no matching TransactionType fall back to the common_another
                    // label.
                    footerLabel.text = resources.getString(
                        TransactionType.values().firstOrNull { it.code == item.type }?.labelRes
                            ?: R.string.common_another
                    )

                    // Payouts, adjustments and conversions show the gross amount with no added
                    // plus, so any sign comes from the value; earnings, commissions and bonuses
                    // show the net amount and its currency with a plus; every other type shows the
                    // gross amount with a plus.
                    if (detailModel?.type in listOf(
                            "payout",
                            "adjustment",
                            "conversion"
                        )
                    ) {
                        handleLabel.text = item.id
                        item.amount.let {
                            handleBodyLabel.text =
                                "${
                                    AppUtils.formatGroupedNumber(
                                        AppUtils.formatDecimals(
                                            2,
                                            it
                                        )
                                    )
                                } ${detailModel?.amountCurrency}"
                        }
                    } else if (detailModel?.type in listOf(
                            "platform_earning",
                            "commission",
                            "bonus"
                        )
                    ) {
                        handleLabel.text = item.id
                        item.netAmount.let {
                            handleBodyLabel.text =
                                "+${
                                    AppUtils.formatGroupedNumber(
                                        AppUtils.formatDecimals(
                                            2,
                                            it
                                        )
                                    )
                                } ${detailModel?.netAmountCurrency}"
                        }
                    } else {
                        handleLabel.text = item.id
                        item.amount.let {
                            handleBodyLabel.text =
                                "+${
                                    AppUtils.formatGroupedNumber(
                                        AppUtils.formatDecimals(2, it)
                                    )
                                } ${detailModel?.amountCurrency}"
                        }
                    }
                }


                // The pattern is picked per locale, with CN using the year-month-day order.
                val displayNew =
                    DateTextFormatter.dateTextFormat.format(
                        item.createdAt,
                        "HH:mm - dd MMM, yyyy",
                        mapOf("CN" to "yyyy\u5e74MM\u6708dd\u65e5 - HH:mm")
                    )


                // The date text comes from createdAt in the locale-dependent pattern above and is
                // shared by both branches.
                handleSubLabel.text = displayNew
                // The three status views are exclusive: in_progress, success and failure each
                // reveal one, and any other status hides all three.
                binding.regularBadge.visibility =
                    if (detailModel?.status == "in_progress") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.gWalletInfo.visibility =
                    if (detailModel?.status == "success") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.thumbnailLive.visibility =
                    if (detailModel?.status == "failure") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            }
            // These listeners are attached only when a transaction argument exists, after all
            // labels are filled.
            binding.secondRootLayout.setOnClickListener(SharedClickListener(this, 19))
            binding.primaryIcon.setOnClickListener(
                ClickDispatcher(
                    13, this, binding
                )
            )
        }


    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.utmParams
    }
}
