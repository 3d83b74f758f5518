package com.drasavio.android.ui.account.settings

/** The two-step flow's answer to the settings screen. */
enum class ApproveStatus {
    APPROVED
}
