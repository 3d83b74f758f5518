package app.billing

/**
 * A failed purchase step (consume, verify, re-consume), built only to be handed to the logger
 * with its message. The Java callers pass a second argument, [kind], which is kept for them.
 */
class BillingLogException @JvmOverloads constructor(message: String?, @JvmField val kind: Int = 0) :
    Exception(message)
