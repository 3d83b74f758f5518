package app.format

/**
 * A chart label formatter: turns one axis or entry value into the text shown for it.
 */
abstract class NumberFormatter {
    abstract fun format(value: Float): String
}
