package tasks

import android.content.res.AssetManager
import app.actions.ActivityHolder
import com.drasavio.android.ui.MainActivity
import utils.AppExecutors
import java.io.File

/**
 * Installs the bundled asset folders named to [execute] (ResourcePermissionHandler passes
 * "resource") under the app's external "assets" folder, where AssetSetupJob looks for them, then
 * warms up as a start with up-to-date assets does (which records the version code).
 */
class ResourceTask(private val holder: ActivityHolder?) {

    fun execute(vararg names: String): ResourceTask {
        val activity = holder?.activity ?: return this
        AppExecutors.background.execute {
            val target = activity.getExternalFilesDir("assets")
            for (name in names) {
                try {
                    copy(activity.assets, name, File(target, name))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            MainActivity.warmUpInBackground(activity)
        }
        return this
    }

    /** Copies the asset file or folder [path] to [to], folders with all they hold. */
    private fun copy(assets: AssetManager, path: String, to: File) {
        val children = assets.list(path).orEmpty()
        if (children.isEmpty()) {
            to.parentFile?.mkdirs()
            assets.open(path).use { input -> to.outputStream().use { input.copyTo(it) } }
        } else {
            children.forEach { copy(assets, "$path/$it", File(to, it)) }
        }
    }
}
