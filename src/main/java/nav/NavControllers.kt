package nav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.drasavio.android.R

/** The navigation controller of an activity's main container (R.id.fragment_container). */
object NavControllers {
    @JvmStatic fun find(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
}
