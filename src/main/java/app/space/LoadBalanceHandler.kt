package app.space

/** What checkBalance runs once the TVS balance is known: one handler for enough, one for not enough. */
fun interface LoadBalanceHandler {
    operator fun invoke()
}
