package timerange

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The time range picker: the chosen start and end are stored under the preference keys that the
 * arguments name ("KEY_START", "KEY_END") and shown on the range label.
 */
class TimeRangeFragment : Fragment() {
    val startKey: Lazy<String?> = lazy { requireArguments().getString("KEY_START") }
    val endKey: Lazy<String?> = lazy { requireArguments().getString("KEY_END") }
    val vm: TimeRangeViewModel by viewModels()
}

class TimeRangeViewModel : BaseViewModel() {
    /** The chosen range as start and end times in milliseconds. */
    val range = MutableStateFlow<Pair<Long, Long>?>(null)

    fun setRange(start: Long, end: Long) {
        range.value = start to end
    }

    companion object {
        /** The range as "dd/MM/yyyy - dd/MM/yyyy". */
        fun formatRange(start: Long, end: Long): String {
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            return format.format(Date(start)) + " - " + format.format(Date(end))
        }
    }
}

/** The label that shows the chosen range. */
class TimeRangeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setRangeText(range: String) {
        text = range
    }
}
