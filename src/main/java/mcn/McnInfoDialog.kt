/*
 * Builds an McnDetailFragment with a bundle of the MCN's join time, name, both rates and id, under
 * the keys that fragment reads from its arguments.
 */
package mcn

import android.os.Bundle
import app.channelinfo.McnDetailFragment

/** Builds the MCN details dialog with the launch arguments that McnDetailFragment reads. */
object McnInfoDialog {
    fun newInstance(joinedAt: Long, name: String, creatorRate: String, mcnRate: String, mcnId: String): McnDetailFragment =
        McnDetailFragment().apply {
            arguments = Bundle().apply {
                // joinedAt goes in as a Long and the other four values as strings.
                putLong("KEY_MCN_CREATE", joinedAt)
                putString("KEY_MCN_NAME", name)
                putString("KEY_CREATOR_RATE", creatorRate)
                putString("KEY_MCN_RATE", mcnRate)
                putString("KEY_MCN_ID", mcnId)
            }
        }
}
