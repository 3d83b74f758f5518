package creatormain

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drasavio.android.R

/**
 * The switch from the creator's screens to the viewer's home: one of the main graph's three viewer home destinations
 * (model.xml), as [restricted] and [withLive] say.
 */
class ToViewerAction(private val restricted: Boolean, private val withLive: Boolean) : NavDirections {
    override val actionId: Int
        get() = when {
            restricted && withLive -> R.id.home_restricted_with_live
            restricted -> R.id.home_restricted
            else -> R.id.home
        }
    override val arguments: Bundle get() = Bundle()
}
