package hooks

import exchangedialog.CurrencySettingsFragment

/**
 * A hook bound to a screen, run when its request is done: [kind] 12 closes the currency dialog
 * [owner] once the exchange rate of the newly saved currency is refreshed.
 */
class BoundHook(val owner: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (owner as CurrencySettingsFragment).dismissAllowingStateLoss()
        }
    }
}
