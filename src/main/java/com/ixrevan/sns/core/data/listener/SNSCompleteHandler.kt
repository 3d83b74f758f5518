package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState

/** Told once when the SDK's flow closes. */
interface SNSCompleteHandler {
    fun onComplete(result: SNSCompletionResult, state: SNSSDKState)
}
