package app.ebook

import androidx.fragment.app.Fragment
import com.drasavio.android.R

/**
 * Page that tells the creator how an event's revenue is calculated; the event detail screen opens
 * it in its container when the third revenue row is tapped.
 */
class ReadCalculationFragment : Fragment(R.layout.fragment_read_calculation)
