package com.drasavio.android.ui.account.settings

/** The keys the settings screen listens and posts under for its two-step verification row. */
object Constant {
    /** The fragment-result key under which the two-step flow answers the settings screen. */
    const val TWO_STEP_REQUEST_KEY = "TWO_STEP_REQUEST_KEY"

    /** The result's entry: an [ApproveStatus]. */
    const val TWO_STEP_RESULT = "TWO_STEP_RESULT"

    object EventId {
        /** Asks for the two-step verification flow to open. */
        const val ENTER_TWO_STEPS = 1
    }
}
