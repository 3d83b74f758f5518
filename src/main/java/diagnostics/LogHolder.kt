package diagnostics

/** Holds the logger that the file helpers report failed reads to. */
object LogHolder {
    @JvmField
    val logger = Logger("FileHelpers")

    /** Writes to the app log under [tag]. */
    class Logger(val tag: String)
}
