package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager

/**
 * Opens a link tapped on a channel or promotion: the wrapped URL wins over the plain one, as the
 * other link taps of the app do, and with neither set nothing opens.
 */
object LinkOpener {
    fun open(context: Context, fragmentManager: FragmentManager, url: String?, wrappedUrl: String?) {
        val link = wrappedUrl ?: url ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
