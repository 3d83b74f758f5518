package com.ixrevan.sns.core.data.model

/** Where the SDK's flow stands; passed to the complete handler with the result. */
sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Ready : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object Approved : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    class Failed(val message: String? = null, val exception: Throwable? = null) : SNSSDKState()

    override fun toString(): String = javaClass.simpleName
}
