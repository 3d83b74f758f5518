package app.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.drasavio.android.ui.MainActivity

object ActivityHelper {
    /**
     * Opens the premium screen through the main screen's "premium" link (MainActivity.handleDeepLink),
     * with the page it was opened from under "from".
     */
    fun startPremiumActivity(context: Context, fromPage: String) {
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .setData(Uri.Builder().path("premium").build())
                .putExtra("from", fromPage)
        )
    }
}
