/*
 * Supplies one of two fixed label strings as a Function0, where kind 0 yields the removal label
 * and every other kind yields the clear label.
 */
package app.ui.labels

class ParameterStackLabel(
    @JvmField val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> "| remove parameters from stack"
            else -> "| clear parameter stack"
        }
    }

    companion object {
        @JvmField
        val REMOVE_PARAMETERS: ParameterStackLabel = ParameterStackLabel(0)

        @JvmField
        val CLEAR_PARAMETERS: ParameterStackLabel = ParameterStackLabel(1)
    }
}
