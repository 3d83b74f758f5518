package factories

import androidx.core.os.bundleOf
import app.flow.SpotlightTabsFragment

/** Builds the go-live screen's sheets with their arguments. */
object SheetFactory {
    /**
     * The guest list of event [code], opened on tab [position]: the spotlighted seat is marked, and
     * the owner may add co-hosts unless a PK game runs.
     */
    fun createGuestSheet(spotlightId: Long, pkRunning: Boolean, isOwner: Boolean, code: String, position: Int): SpotlightTabsFragment =
        SpotlightTabsFragment(isOwner && !pkRunning).apply {
            arguments = bundleOf(
                "event_code" to code,
                "spotlight_id" to spotlightId,
                "position" to position,
                "KEY_CO_HOST" to isOwner,
            )
        }
}
