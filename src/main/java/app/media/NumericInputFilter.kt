/*
 * Filters single typed characters for a text field. Input longer than one character, such as a
 * paste, passes unchanged.
 */
package app.media

import android.text.InputFilter
import android.text.Spanned

class NumericInputFilter(private val type:Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence {
        // Type 0 drops any of , - . and _, and keeps the character otherwise. An empty source also
        // returns empty.
        if(type==0) {
            return if (source.length > 1)
                source
            else (",-._".contains("" + source).takeIf { it }?:false)
                .let {
                    if (it) "" else source[0].toString()
                }
        }
        else {
            if (source.length > 1) return source

            // Index of a decimal separator already present in the text
            val existingDotIndex = (0 until dest.length).find { dest[it] == '.' || dest[it] == ',' }
            // True when editing after a separator that already has two or more characters after
            // it. For dest 12.34 with dend 4, this blocks a third decimal.
            val numberAfterSeparator = existingDotIndex?.let { it1 -> dend > it1 && (dest.length - it1 > 2) } ?: false

            // Comma, minus and space are always rejected, and so is a second separator, so only
            // '.' can be typed as the separator.
            if (",- ".contains("" + source).takeIf { it }== true || (existingDotIndex != null && (source.toString() == "." || source.toString() == ",")) || numberAfterSeparator) return ""
            return source[0].toString()
        }
    }

}
