/*
 * Reads a layout format and a participant number from its arguments in onCreate. setupViews then
 * stores the format as the TabsViewModel's pageCode and launches emitText with it in the view
 * model's scope. The confirm button and the app bar's close action both pass participantNumber to
 * the host's onConfirm and onClose callbacks, and do nothing while these are null.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.flow.emitText
import app.flow.TabsViewModel
import app.ui.binding.ToolbarBinding2
import com.drasavio.android.R
import kotlinx.coroutines.launch

class ParticipantFragment : BaseBindingFragment<ToolbarBinding2, TabsViewModel>() {
    var onConfirm: ((Int) -> Unit)? = null
    var onClose: ((Int) -> Unit)? = null

    override val dimAmount: Float
        get() = 0.2f

    private var layoutFormat = "P1"
    var participantNumber = DEFAULT_FLAG
    override fun getLayoutId(): Int = R.layout.new_dialog_meeting_room_change_seats
    @get:JvmName("viewModelOf") private val viewModel by viewModels<TabsViewModel>()

    override fun getViewModel(): TabsViewModel = viewModel

    override fun setupViews() {
        val format = layoutFormat
        viewModel.pageCode = format
        viewModel.createViewModelScope().launch { emitText(viewModel, format) }
        binding.apply {
            button.setOnClickListener { onConfirm?.invoke(participantNumber) }
            appBar.setOnCloseClick { onClose?.invoke(participantNumber) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            layoutFormat = getString("layout_format") ?: "P1"
            // getInt yields 0 for a missing key, the same as DEFAULT_FLAG; with no arguments at
            // all, both defaults stay as they are, "P1" and 0.
            participantNumber = getInt("participant_number")
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
