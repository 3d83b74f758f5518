/*
 * Suspend callback that reports the chosen country's code to the global event handler as a
 * CountrySelected event, with eKycPresent always false.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.core.data.listener.SNSEvent
import com.ixrevan.sns.internal.core.common.SNSCoreProvider
import com.ixrevan.sns.internal.features.domain.CountryInfo
import kotlinx.coroutines.CoroutineScope

internal class CountrySelectedEventLambda(
    val country: CountryInfo?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (SNSCoreProvider.instance.eventHandler ?: return).onEvent(
            SNSEvent.CountrySelected(
                countryCode = (country ?: return).code ?: return,
                eKycPresent = false,
            )
        )
    }

}
