package app.payment

/**
 * Host of a payment-method list: the adapter of selectable methods keeps it so that a tapped row
 * can reach the screen ([fragment]) that holds the chosen method and the next button.
 */
interface MethodSelectionHost {
    val fragment: Any?
}
