package com.drasavio.android

// Accepts four arguments and does nothing with them.
object NoOpQuadHandler : (String, Boolean, Boolean, Boolean) -> Unit {
    /**
     * Used where a four-argument callback is required but nothing should happen.
     */
    override fun invoke(p1: String, p2: Boolean, p3: Boolean, p4: Boolean) {
    }
}
