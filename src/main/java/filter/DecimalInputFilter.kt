package filter

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take at most [decimals] digits after its decimal point. */
class DecimalInputFilter(private val decimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val point = result.indexOf('.')
        // Refused (the edit is dropped) when the result has more decimals than allowed.
        return if (point >= 0 && result.length - point - 1 > decimals) "" else null
    }
}
