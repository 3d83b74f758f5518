package app.action

/**
 * The page's "action.quitGame": closes the mini game. Launched on the fragment's lifecycle scope,
 * so the dismissal runs on the main thread although the bridge is called from a WebView thread.
 */
class QuitGameCoroutine(private val fragment: MiniGameFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.dismiss()
    }
}
