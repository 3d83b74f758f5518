/*
 * Fills the event detail header from an optional space, then shows its info, stats and actions
 * groups; a null space leaves the joined time and slug empty.
 */
package app.space.detail

import android.view.View
import app.prefs.SharedPrefsStore
import app.ui.binding.EventDetailBinding
import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel

internal class SpaceHeaderTask(
    private val binding: EventDetailBinding,
    private val space: SpaceModel?,
    private val fragment: PreviewEditDialog
) {
    fun run() {
        binding.channelNameView.setTitle(space?.name)
        val country = SharedPrefsStore.instance.getLocale().country
        // When the locale country is CN or TW, the joined date uses a fixed Chinese format and
        // phrase; all other countries use the localized joined_time_string.
        binding.joinedTimeText.text = if (space == null) "" else if (country == "CN" || country == "TW") {
            "於 " + space?.joinedTimeDisplay("yyyy年MM月dd日") + " 加入"
        } else {
            fragment.getString(R.string.joined_time_string) + " " + space?.joinedTimeDisplay()
        }
        binding.slugText.text = if (space == null) "" else "@" + space.slug

        binding.headerInfoGroup.visibility = View.VISIBLE
        binding.headerStatsGroup.visibility = View.VISIBLE
        binding.headerActionsGroup.visibility = View.VISIBLE
    }
}
