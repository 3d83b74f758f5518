package app.flow

import app.ui.binding.RevenueDetailBinding

/**
 * Combines two flows of a screen into whether one of its layouts shows. Kind 1, the creator's live
 * detail: its status layout shows once both the event and the campaign it runs in are known.
 */
class VisibilityCombiner(
    private val binding: RevenueDetailBinding,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Boolean {
    override suspend fun invoke(event: Any?, campaign: Any?): Boolean = when (kind) {
        1 -> event != null && campaign != null
        else -> false
    }
}
