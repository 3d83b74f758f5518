package com.ixrevan.sns.core.data.model

/** How the SDK's flow ended, handed to the host's complete handler. */
sealed class SNSCompletionResult {

    /** The user finished or left the flow normally. */
    class SuccessTermination(val reserved: Any? = null) : SNSCompletionResult() {
        override fun toString() = "SuccessTermination"
    }

    /** The flow stopped because of [exception]. */
    class AbnormalTermination(val exception: Throwable? = null) : SNSCompletionResult() {
        override fun toString() = "AbnormalTermination($exception)"
    }
}
