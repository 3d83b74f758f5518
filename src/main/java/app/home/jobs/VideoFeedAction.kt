package app.home.jobs

/**
 * Callbacks that VideoFeedFragment's dialogs run, one per kind: 1 is the confirm of a bought
 * post membership and reloads the feed so the posts it unlocks show. Other kinds do nothing.
 */
class VideoFeedAction(val fragment: VideoFeedFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.getViewModel().resetAndLoad()
        }
    }
}
