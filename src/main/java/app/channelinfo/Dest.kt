package app.channelinfo

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The dialogs that the MCN detail screen opens; each name is its fragment tag. */
enum class Dest { REVOCATION, RECEIPT }

/** Shows dialog over this activity under dest's tag, unless one with that tag is already showing. */
fun FragmentActivity.launch(dialog: DialogFragment, dest: Dest) {
    if (supportFragmentManager.findFragmentByTag(dest.name) == null) {
        dialog.show(supportFragmentManager, dest.name)
    }
}
