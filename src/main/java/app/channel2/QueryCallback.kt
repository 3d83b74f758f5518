package app.channel2

/** Told the key that a [DbReadyCallbackCoroutine] has finished with. */
fun interface QueryCallback {
    fun invoke(key: String?)
}
