package app.core3

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Resource helpers of the screens. */
object AppUtils2 {
    /** The font resource [fontRes] of the app, or null when it can't be loaded. */
    @JvmStatic
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
