package seat

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.SeatBaseBinding
import com.drasavio.commoncomponents.R
import com.drasavio.commoncomponents.model.SeatInfo

/**
 * One seat cell of NewSeatContainerView (layout new_seat_child_view): the container puts the
 * seat's video into the binding's video container and rebinds the cell when its seat changes.
 */
class AudioCaptureTask(context: Context) : ConstraintLayout(context) {

    val binding: SeatBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.new_seat_child_view, this, true
    )

    /** Shows [seatInfo] in the cell; [selected] is the layout's selected flag (variable 21). */
    fun bind(seatInfo: SeatInfo, selected: Boolean) {
        binding.setVariable(21, selected)
        binding.bindSeatInfo(seatInfo)
    }
}
