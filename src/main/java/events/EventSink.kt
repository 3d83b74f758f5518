package events

/** Takes event bytes and returns how many events they made. */
interface EventSink {
    fun write(data: ByteArray): Int
}
