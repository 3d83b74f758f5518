/*
 * Lets the creator price a scheduled event or switch it to subscriber-only, then create it. State
 * lives in a ScheduleEventInfoViewModel shared with other screens, which receives the typed price
 * on every edit. refreshConfirmButton recomputes Confirm after each price change or panel switch.
 * The navigation result for request 333 opens the creator detail screen for the returned event.
 */
package com.drasavio.android.ui.creatorMode.createScheduleEvent

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.util.collectWithLifecycle
import app.base.launchWithView as launchInView
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.eventdetail.creator.LiveDetailCreatorActivity
import databinding.FragmentSchedulePriceBinding
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import scheduleevent.ScheduleEventInfoViewModel
import app.ui.extensions.afterTextChanged
import app.media.NumericInputFilter as DecimalInputFilter

class ScheduleEventPriceFragment :
    BaseFragment<FragmentSchedulePriceBinding, ScheduleEventInfoViewModel>() {
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so fragments of that
     * activity share this state. The JvmName keeps the property's getter from clashing with
     * getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel: ScheduleEventInfoViewModel by sharedViewModel()
    override fun getViewModel(): ScheduleEventInfoViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_schdule_event_price

    override fun initView() {
        launchInView {
            with(binding) {
                this@ScheduleEventPriceFragment.collectWithLifecycle(
                    viewModel.isSubscriberOnly, Lifecycle.State.STARTED
                ) { isSubscriber ->
                    llSubscriberOnly.isVisible = isSubscriber
                    divider.isVisible = isSubscriber
                }
                edtPrice.filters = arrayOf(DecimalInputFilter(0))
                edtPrice.afterTextChanged {
                    // For example, "0" hides both tvEst and imgCoupon and leaves Confirm off, ""
                    // shows only imgCoupon, and "250" shows tvEst.
                    val text = it
                    // The filter allows no decimal places, so the text holds digits only; an empty
                    // field is checked first.
                    tvEst.isVisible = text.isNotEmpty() && (text.toBigIntegerOrNull()?.signum() ?: 0) > 0
                    imgCoupon.isVisible = text.isEmpty()
                    refreshConfirmButton()
                    viewModel.pricePointToView.value = text
                }
                ivBackToolbar.setOnClickListener {
                    findNavController().navigateUp()
                }
                llSubscriberOnly.setOnClickListener {
                    // Hiding the price panel makes refreshConfirmButton enable Confirm whatever
                    // price was typed; ivEditPtv brings the panel back and the check returns.
                    llInputPrice.isVisible = false
                    refreshConfirmButton()
                }
                ivEditPtv.setOnClickListener {
                    llInputPrice.isVisible = true
                    refreshConfirmButton()
                }
                ivClosePtv.setOnClickListener {
                    findNavController().navigateUp()
                    // Close also resets the shared event info, while the back arrow keeps it.
                    viewModel.clearLiveEventInfo()
                }
                btnConfirm.setOnClickListener {
                    viewModel.createEvent()
                }
            }
        }
    }

    /**
     * toInt() throws for a number beyond Int range such as 3000000000; the catch only prints it,
     * so isEnabled keeps its previous value.
     */
    private fun refreshConfirmButton() {
        try {
            binding.apply {
                btnConfirm.isEnabled = when {
                    // While the price input is shown, Confirm needs a whole number above zero; a
                    // hidden input (subscriber-only) always enables it.
                    llInputPrice.isVisible -> !edtPrice.text.isNullOrEmpty() && edtPrice.text.toString().toInt() > 0
                    else -> true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNavigationResult(requestCode: Int, data: Any?) {
        when (requestCode) {
            // A result of any other type is ignored; a null result still opens the detail
            // activity, with a null code.
            333 -> {
                AppLogger.log("data --- $data")
                if (data == null || data is EventModel) {
                    val intent = LiveDetailCreatorActivity.createIntent(
                        requireActivity(), (data as EventModel?)?.code
                    )
                    startActivity(intent)
                    // Removes schedule_info_dest and every destination above it from the back
                    // stack.
                    navController?.popBackStack(R.id.schedule_info_dest, true)
                }
            }
        }
    }
}
