/*
 * Shows a dialog where the user picks "Today" or "Tomorrow" as an arrival date. It hands the
 * chosen label to onDateSelected and then closes itself. Its WithdrawViewModel is scoped to the
 * host activity, so it is the same instance the activity's other fragments use. setupViews wires
 * the buttons once the binding exists. The companion builds a text label for a two-day arrival
 * window that starts a given number of days from now.
 */
package app.payment.ui

import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ArrivalDateBinding
import app.wallet.WithdrawViewModel
import app.lifecycle.ViewModelUtils
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Arrival date selection dialog fragment
 */
class ArrivalDateFragment : BaseBindingFragment<ArrivalDateBinding, WithdrawViewModel>() {

    /**
     * ownerProducer uses the activity, so this dialog shares one WithdrawViewModel with the other
     * fragments of that activity. The factory is built from this fragment's Koin scope when the
     * delegate is first read.
     */
    @get:JvmName("viewModelOf") private val viewModel: WithdrawViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { getViewModelFactory(requireActivity(), WithdrawViewModel::class, getKoinScope()) }
    )
    /**
     * The caller sets this before showing the dialog. If it is null, a pick still dismisses the
     * dialog but reports nothing.
     */
    var onDateSelected: ((String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.dialog_arrival_date
    override fun getViewModel(): WithdrawViewModel = viewModel

    /** The binding under the name StateCollector kind 7 reads it by. */
    @JvmName("bindingOf") fun getBinding(): ArrivalDateBinding = binding

    /** The companion's arrival window, read by StateCollector kind 7 through the dialog. */
    fun formatArrivalDate(daysFromNow: Int): String = Companion.formatArrivalDate(daysFromNow)

    companion object {
        const val DEFAULT_TYPE = 0

        // Both calendars start at the current moment, and the end is one day after the start. For
        // example, daysFromNow = 0 covers today through tomorrow, and a negative value moves the
        // window into the past. The year is taken from the start day only, so a window spanning
        // the year-end shows the earlier year.
        fun formatArrivalDate(daysFromNow: Int): String {
            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()

            // Calendar.add on DAY_OF_YEAR carries over into the next month or year.
            startCal.add(Calendar.DAY_OF_YEAR, daysFromNow)
            endCal.add(Calendar.DAY_OF_YEAR, daysFromNow + 1)

            // Month abbreviations follow the device's default locale, but the surrounding "Get by"
            // wording is fixed.
            val monthDayFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
            val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())

            val startDate = monthDayFormat.format(startCal.time)
            val endDate = monthDayFormat.format(endCal.time)
            val year = yearFormat.format(startCal.time)

            return "Get by $startDate - $endDate, $year"
        }
    }

    override fun setupViews() {
        ViewModelUtils.observe(this, viewModel.errors2) { message: Any? ->
        }
        ViewModelUtils.observe(this, viewModel.selectedMethod) { method ->

        }
        binding.apply {

            // Today button click listener
            todayButton.setOnClickListener {
                // The callback runs before dismiss, so the receiver gets the label while the
                // dialog is still attached.
                onDateSelected?.invoke("Today")
                dismiss()
            }

            // Tomorrow button click listener
            tomorrowButton.setOnClickListener {
                onDateSelected?.invoke("Tomorrow")
                dismiss()
            }
            footer.btnRight.setOnClickListener {

            }
            // Close button click listener
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
