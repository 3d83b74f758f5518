/*
 * Shows a seat-picker dialog. onCreate reads the seat count. setupViews stores that count on the
 * PageIndexViewModel and builds, in a lifecycle-scoped block, one numbered option per seat plus a
 * final "C" option. Both the confirm button and the option icon just dismiss the dialog.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.flow.PageIndexViewModel
import app.ui.binding.OptionsBindingBase

class SeatFragment : BaseBindingFragment<OptionsBindingBase, PageIndexViewModel>() {
	override fun getLayoutId(): Int = R.layout.item_instruction_cancel_button

	@get:JvmName("viewModelOf") val viewModel: PageIndexViewModel by viewModels()
	override fun getViewModel() = viewModel
	var seatNumber: Int = 9

	override fun setupViews() {
		viewModel.pageIndex = seatNumber
		val seatCount = seatNumber
		viewModel.launchInLifecycleScope(viewModel) {
			// For seatCount 3 the list is "1", "2", "3" with values 1, 2, 3, then "C" with value
			// -1. The block returns the list as its last expression.
			val list = ArrayList<OptionItem>()
			repeat(seatCount) {
				list.add(OptionItem(EmptyOption("" + (it + 1)), it + 1)) // seat numbers start from 1
			}
			list.add(OptionItem(EmptyOption("C"), -1))
			list
		}
		binding.confirmButton.setOnClickListener { dismiss() }
		binding.optionIcon.setOnClickListener { dismiss() }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The default of 9 applies only when there is no bundle. A bundle without the key gives 0,
		// which produces a list with only the "C" option.
		seatNumber = arguments?.getInt(ARG_SEAT_NUMBER) ?: 9
		arguments?.getInt(ARG_PARTICIPANT_NUMBER)
	}

	override val dimAmount = 0.2f

	companion object {
		const val INITIAL_STATE = 0
		private const val ARG_SEAT_NUMBER = "seat_number"
		private const val ARG_PARTICIPANT_NUMBER = "participant_number"
	}
}
