package creatormain

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.media.AppLogger

/** Logs each tab the creator's main screen's nav host shows. */
object CreatorDestinationListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        AppLogger.info("creator destination ---- " + destination.id)
    }
}
