package livedialogs

import androidx.fragment.app.viewModels
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.TwoButtonBinding
import com.drasavio.android.R

/**
 * Shown when every seat of the room mode is taken. The primary button hands on to
 * [onSeatSelected] (the live info screen opens the spotlight picker there); the secondary one
 * closes the dialog.
 */
class SeatFullDialog : BaseBindingFragment<TwoButtonBinding, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()

    var onSeatSelected: (() -> Any?)? = null

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun getLayoutId(): Int = R.layout.dialog_meeting_no_seat_enough

    override fun initViews() {
        binding.primaryButton.setText(getString(R.string.ok))
        binding.secondaryButton.setText(getString(R.string.cancel))
        binding.primaryButton.setOnClickListener {
            dismissAllowingStateLoss()
            onSeatSelected?.invoke()
        }
        binding.secondaryButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
