package app.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.base.NewStarDialogLauncher
import com.bumptech.glide.AppUtils

/**
 * Opens the star top-up sheet over this fragment's activity, as AppUtils.showPostDialog does:
 * [str] and [str2] are the tracking key and value, [onAgree] runs with the package picked and
 * [bindView] once the sheet is done.
 */
fun Fragment.showDialog(
    str: String?,
    str2: String?,
    onAgree: Function3<*, *, *, *>?,
    bindView: Function0<*>?
) {
    val activity = requireActivity() as AppCompatActivity
    AppUtils.launchOnMain(
        activity,
        NewStarDialogLauncher(str, str2, false, null, onAgree, null, false, false, bindView, activity, null, null)
    )
}
