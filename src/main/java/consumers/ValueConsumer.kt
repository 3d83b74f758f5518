package consumers

/** Takes one value. */
fun interface ValueConsumer<T> {
    fun accept(value: T)
}
