package app.util

/**
 * Holds one value for its owner (LuckyMoneyViewModel keeps its socket client in one, replaced on
 * each attach); kind is the tag the owner gives it.
 */
class ObjectHolder(@JvmField val value: Any?, @JvmField val kind: Int)
