package main

import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.drasavio.android.R
import com.drasavio.android.ui.MainActivity
import kotlinx.coroutines.delay

/**
 * First launch of the process: the theme-coloured window background shown while the main screen
 * sets up is replaced by the white one after a short delay, as on later launches.
 */
class FirstLaunchBlock(private val activity: MainActivity, private val unused: Any?) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(100)
        activity.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.white)))
    }
}
