package app.util

import app.payment.MethodSelectionHost

/**
 * Host handed to the payment-method list adapter by a screen: it carries the screen ([fragment])
 * so that a tapped row can reach the chosen method and the next button. The screen also passes a
 * case number, which no member reads.
 */
class ViewClickListener(override val fragment: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : MethodSelectionHost
