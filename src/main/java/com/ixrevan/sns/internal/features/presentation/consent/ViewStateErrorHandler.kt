/*
 * Flow error callback for view state building that only logs the throwable with its message and
 * emits nothing to the collector.
 */
package com.ixrevan.sns.internal.features.presentation.consent

import com.ixrevan.sns.core.CoreLogger
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        CoreLogger.e("SNSAgreementSelectorViewModel", "Error building state: ${error.message}", error)
    }
}
