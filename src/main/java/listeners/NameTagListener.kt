package listeners

/**
 * The tap action of a reward row's name tag (GiftView), chosen by [kind]; kind 9 captures nothing
 * and does nothing.
 */
class NameTagListener(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
