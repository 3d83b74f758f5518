package settings

import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.RequiresApi
import com.drasavio.android.R

/** Loads the monospaced font that RollingNumberView draws its digits with. */
object LiveSettingsFragment {
    @JvmStatic
    @RequiresApi(26)
    fun loadTypeface(resources: Resources): Typeface = resources.getFont(R.font.robotomono_medium)
}
