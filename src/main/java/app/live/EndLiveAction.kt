package app.live

/**
 * The action run when the server answers that a live has ended (error code EC0001); its caller
 * gives what it does.
 */
fun interface EndLiveAction {
    operator fun invoke()
}
