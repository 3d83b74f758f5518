package app.space

import android.app.Activity
import android.content.Intent
import com.drasavio.android.ui.MainActivity

/** Navigation helpers of the space and live dialogs. */
object When {
    /** Back to the main screen: MainActivity comes to the front and the screens above it close. */
    @JvmStatic
    fun goMainMenuActivity(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
